package unnamed;

import java.util.Iterator;

/**
 * An {@code Iterator} that progressively reduces a consumed iterator to a single value and returns intermediate values.
 *
 */
public class ScanIterator2<T, R> extends PeekingIterator<R> {
  /** the source iterator */
  private final Iterator<? extends T> source;
  /** the initial value, returned first */
  private final R initial;
  /** the function combining the previous result with the next source value */
  private final Accumulator<? super R, ? super T, ? extends R> accumulator;


  /**
   * Creates the iterator.
   *
   * @param iterator The source to process
   * @param initial The initial value
   * @param accumulator Accumulator function
   */
  public ScanIterator2(Iterator<? extends T> iterator, R initial, Accumulator<? super R, ? super T, ? extends R> accumulator) {
    this.source = iterator;
    this.initial = initial;
    this.accumulator = accumulator;
  }



  @Override
  public void computeNext() {
    if (!computed) {
      hasNextValue = true;
      nextValue = initial;
    } else if (hasNextValue = source.hasNext()) {
      T value = source.next();

      nextValue = accumulator.apply(nextValue, value);
    }
  }

}
