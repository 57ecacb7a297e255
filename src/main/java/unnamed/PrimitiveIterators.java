/*
 * Provides abstract Iterator bases for int, long and double values. Subclasses supply hasNext and
 * the primitive next method; the inherited next() boxes that value so the class works as an
 * ordinary Iterator. The holder class has a private constructor and is never instantiated.
 */
package unnamed;

import java.util.Iterator;

public final class PrimitiveIterators {
  private PrimitiveIterators() {
  }

  /**
   * Subclasses implement hasNext and nextInt; calling next() boxes the int result into an Integer
   * on every element.
   */
  public abstract static class IntIterator implements Iterator<Integer> {
    @Override
    public Integer next() {
      return nextInt();
    }

    /**
     * Callers that can reach this method directly avoid the boxing that next() performs.
     */
    public abstract int nextInt();

    /**
     * Not supported. Will throw an {@code UnsupportedOperationException}
     */
    @Override
    public void remove() {
      throw new UnsupportedOperationException("remove");
    }
  }

  /**
   * This is the long counterpart of IntIterator, built the same way; next() boxes each value into
   * a Long.
   */
  public abstract static class LongIterator implements Iterator<Long> {
    @Override
    public Long next() {
      return nextLong();
    }

    public abstract long nextLong();

    /**
     * Not supported. Will throw an {@code UnsupportedOperationException}
     */
    @Override
    public void remove() {
      throw new UnsupportedOperationException("remove");
    }
  }

  /**
   * This is the double counterpart of IntIterator; next() boxes each nextDouble result into a
   * Double.
   */
  public abstract static class DoubleIterator implements Iterator<Double> {
    @Override
    public Double next() {
      return nextDouble();
    }

    public abstract double nextDouble();

    /**
     * Not supported. Will throw an {@code UnsupportedOperationException}
     */
    @Override
    public void remove() {
      throw new UnsupportedOperationException("remove");
    }
  }
}
