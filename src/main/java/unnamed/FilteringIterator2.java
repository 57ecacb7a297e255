/*
 * Skips leading doubles from the source while the predicate holds, then passes later values
 * through without testing them. The started, hasNextValue and nextValue fields it reads and writes
 * come from the base class.
 */
package unnamed;

public class FilteringIterator2 extends IteratorBase.AbstractFilterIterator {
	private final PrimitiveIterators.DoubleIterator source;

	private final DoublePredicate filter;

	public FilteringIterator2(PrimitiveIterators.DoubleIterator iterator, DoublePredicate predicate) {
		this.source = iterator;
		this.filter = predicate;
	}

	// Before initialization, leading values are skipped while the predicate holds.
	@Override
	public void computeNext() {
		final PrimitiveIterators.DoubleIterator source = this.source;
		final DoublePredicate filter = this.filter;
		// With source 1, 2, 5, 1 and predicate x < 3, this loop consumes 1 and 2 and leaves
		// nextValue at 5. If every value matches, hasNextValue ends false.
		if (!started) {
			while (hasNextValue = source.hasNext()) {
				final double value = nextValue = source.next();
				if (!filter.test(value))
					return;
			}
		}
		// Once hasNextValue is false it stays false, even if the source later has more.
		hasNextValue = hasNextValue && source.hasNext();
		if (!hasNextValue)
			return;
		nextValue = source.next();
	}
}
