/*
 * Holds a mutable pair of floats that defaults to (1, 1) and is compared by exact float equality.
 * toString joins x and y with no separator, so (1.0, 2.0) prints as "1.02.0".
 */
package unnamed;

public class FloatPoint {
    private float x;
    private float y;

    public FloatPoint() {
        this(1.0f, 1.0f);
    }

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public boolean matches(float x, float y) {
        return this.x == x && this.y == y;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return getX() + "" + getY();
    }
}
