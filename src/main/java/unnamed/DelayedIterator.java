/*
 * Passes values through from a source double iterator but stops after maxCount values, even if the
 * source has more. A maxCount of zero or below yields nothing.
 */
package unnamed;

public class DelayedIterator extends PrimitiveIterators.DoubleIterator {
	private final PrimitiveIterators.DoubleIterator source;
	private final long maxCount;

	private long count;

	public DelayedIterator(PrimitiveIterators.DoubleIterator source, long maxCount) {
		this.source = source;
		this.maxCount = maxCount;
		this.count = 0L;
	}

	@Override
	public double nextDouble() {
		// Counted before delegating, so hasNext turns false once maxCount values have been
		// requested.
		count++;
		return source.nextDouble();
	}

	@Override
	public boolean hasNext() {
		return count < maxCount && source.hasNext();
	}
}
