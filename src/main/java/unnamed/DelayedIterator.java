package unnamed;

public class DelayedIterator extends DoubleSequences.DoubleIterator {
	private final DoubleSequences.DoubleIterator source;
	private final long maxCount;

	private long count;

	public DelayedIterator(DoubleSequences.DoubleIterator source, long maxCount) {
		this.source = source;
		this.maxCount = maxCount;
		this.count = 0L;
	}

	@Override
	public double nextDouble() {
		count++;
		return source.nextDouble();
	}

	@Override
	public boolean hasNext() {
		return count < maxCount && source.hasNext();
	}
}
