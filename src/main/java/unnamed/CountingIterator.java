package unnamed;

/**
 * Wrapper for an {@code IntIterator} that returns at most {@code limit} elements.
 */
public class CountingIterator extends PrimitiveIterators.IntIterator {
  private final PrimitiveIterators.IntIterator iterator;
  private final long limit;
  private long count = 0;

  public CountingIterator(PrimitiveIterators.IntIterator iterator, long limit) {
    this.iterator = iterator;
    this.limit = limit;
  }

  @Override
  public int nextInt() {
    count++;
    return iterator.nextInt();
  }

  @Override
  public boolean hasNext() {
    return count < limit && iterator.hasNext();
  }
}
