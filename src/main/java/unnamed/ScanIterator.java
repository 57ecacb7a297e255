/*
 * Running fold over an int source: the first element passes through unchanged, and each later one
 * is combined with the previous output.
 */
package unnamed;

public class ScanIterator extends IteratorBase.Base {
    private final PrimitiveIterators.IntIterator source;
    private final ObjIntFunction accumulator;

    public ScanIterator(PrimitiveIterators.IntIterator src, ObjIntFunction accumulator) {
        this.source = src;
        this.accumulator = accumulator;
    }

    public void computeNext() {
        this.hasNextValue = this.source.hasNext();
        if (this.hasNextValue) {
            int sourceValue = this.source.next();
            // computed being false marks the first element; with source 1,2,3 and addition the
            // outputs are 1, 3, 6.
            if (this.computed) {
                this.nextValue = this.accumulator.apply(this.nextValue, sourceValue);
            } else {
                this.nextValue = sourceValue;
            }
        }

    }
}
