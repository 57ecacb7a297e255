package unnamed;

public class FilteringIterator2 extends IteratorBase.AbstractFilterIterator {
	private final PrimitiveIterators.DoubleIterator source;

	private final I1iLLLI filter;

	public FilteringIterator2(PrimitiveIterators.DoubleIterator iterator, I1iLLLI predicate) {
		this.source = iterator;
		this.filter = predicate;
	}

	// Before initialization, leading values are skipped while the predicate holds.
	@Override
	public void advance() {
		final PrimitiveIterators.DoubleIterator source = this.source;
		final I1iLLLI filter = this.filter;
		if (!initialized) {
			while (hasNextValue = source.hasNext()) {
				final double value = nextValue = source.next();
				if (!filter.LliL1ilLL(value))
					return;
			}
		}
		hasNextValue = hasNextValue && source.hasNext();
		if (!hasNextValue)
			return;
		nextValue = source.next();
	}
}
