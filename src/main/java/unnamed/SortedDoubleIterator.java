/*
 * Yields the values of a double iterator in ascending order. The first computeNext drains the
 * whole source into an array and sorts it, then each call steps an index through that array.
 */
package unnamed;

import java.util.Arrays;

public class SortedDoubleIterator extends IteratorBase.AbstractFilterIterator {
    private double[] values;
    private final PrimitiveIterators.DoubleIterator source;
    private int index;

    public SortedDoubleIterator(PrimitiveIterators.DoubleIterator source) {
        this.source = source;
        this.index = 0;
    }

    @Override
    public void computeNext() {
        // Relies on the inherited started flag so the source is read and sorted only on the first
        // call.
        if (!this.started) {
            this.values = CollectionUtils.toDoubleArray(this.source);
            Arrays.sort(this.values);
        }
        int i = this.index;
        // Once the index reaches the length, hasNextValue turns false; for source values 3.0, 1.0
        // it yields 1.0, then 3.0, then stops.
        this.hasNextValue = i < this.values.length;
        if (this.hasNextValue) {
            this.index = i + 1;
            this.nextValue = this.values[i];
        }
    }
}
