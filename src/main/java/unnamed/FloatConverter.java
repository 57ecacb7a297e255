/*
 * Converts floats to ints by floor or ceiling, delegating both to FloatRounding.
 */
package unnamed;

public class FloatConverter {
    public static int toFloorInt(float floatValue) {
        return FloatRounding.floorToInt(floatValue);
    }

    public static int toCeilInt(float floatValue) {
        return FloatRounding.ceilToInt(floatValue);
    }
}
