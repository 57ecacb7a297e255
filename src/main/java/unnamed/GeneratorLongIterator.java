/*
 * Endless long sequence seed, f(seed), f(f(seed)) and so on; hasNext is always true.
 */
package unnamed;

public class GeneratorLongIterator extends PrimitiveIterators.LongIterator {
    private final LongTransformer generator;
    private long nextValue;

    public GeneratorLongIterator(long valueToEcho, LongTransformer generatorSeedValue) {
        this.generator = generatorSeedValue;
        this.nextValue = valueToEcho;
    }

    public long nextLong() {
        long result = this.nextValue;
        // The generator runs one step ahead: with seed 1 and a doubling function, returning 1
        // already computes 2.
        this.nextValue = this.generator.apply(this.nextValue);
        return result;
    }

    public boolean hasNext() {
        return true;
    }
}
