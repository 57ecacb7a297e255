package unnamed;

/**
 * An Iterator that transforms a source Iterator by applying a function to each element.
 */
public class TransformingIterator<R> extends AbstractIterator<R> {

  private final PrimitiveIterators.IntIterator source;

  private final IntResultFunction<? extends R> mapper;

  /**
   * Creates a new transforming iterator that maps the specified source by applying the specified function.
   *
   * @param source the source `IntIterator`
   * @param f      the mapping function
   */
  public TransformingIterator(PrimitiveIterators.IntIterator source, IntResultFunction<? extends R> f) {
    this.source = source;
    this.mapper = f;
  }

  @Override
  public R nextElement() {
    return mapper.apply(source.nextInt());
  }

  @Override
  public boolean hasNext() {
    return source.hasNext();
  }
}
