/*
 * Adapts a double iterator into a long iterator, converting each value through the mapper only
 * when it is pulled, and ending exactly when the source ends.
 */
package unnamed;

public class DoubleToLongIterator extends PrimitiveIterators.LongIterator {
  private final PrimitiveIterators.DoubleIterator source;
  private final DoubleToLongMapper converter;

  public DoubleToLongIterator(PrimitiveIterators.DoubleIterator source, DoubleToLongMapper converter) {
    this.source = source;
    this.converter = converter;
  }

  @Override
  public long nextLong() {
    // Each call pulls one source value, so a source with no values left fails here just as it
    // would on its own.
    return converter.mapToLong(source.nextDouble());
  }

  @Override
  public boolean hasNext() {
    return source.hasNext();
  }
}
