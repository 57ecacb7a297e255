/*
 * Yields every skipCount-th value of a wrapped int iterator, starting with the first: for
 * skipCount 3 over 1 to 7 it returns 1, 4 and 7. hasNext only delegates, and a skipCount of 0 or 1
 * passes every value through.
 */
package unnamed;

public class SkippingIterator extends PrimitiveIterators.IntIterator {
	private final PrimitiveIterators.IntIterator source;
	private final int skipCount;

	public SkippingIterator(PrimitiveIterators.IntIterator source, int skipCount) {
		this.source = source;
		this.skipCount = skipCount;
	}

	// Returns the next value and drops the following skipCount - 1 values
	@Override
	public int nextInt() {
		int returnValue = source.nextInt();
		for (int i = 1; i < skipCount && source.hasNext(); i++) {
			source.nextInt();
		}
		return returnValue;
	}

	@Override
	public boolean hasNext() {
		return source.hasNext();
	}
}
