/*
 * Endless double sequence: each call returns the current value and replaces it with the transform
 * of it, so start 1 with doubling yields 1, 2, 4.
 */
package unnamed;

public class TransformedDoubleSequence extends PrimitiveIterators.DoubleIterator {
    private final DoubleOptionalMapper transform;
    private double current;

    public TransformedDoubleSequence(double start, DoubleOptionalMapper transform) {
        this.transform = transform;
        current = start;
    }

    @Override
    public double nextDouble() {
        double value = current;
        current = transform.apply(value);
        return value;
    }

    @Override
    public boolean hasNext() {
        // Never ends, so callers must limit how many values they take.
        return true;
    }
}
