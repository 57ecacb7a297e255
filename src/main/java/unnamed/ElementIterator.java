package unnamed;

/**
 * A long iterator that also tells the index of the element {@link #next()} returns.
 */
public interface ElementIterator {
    boolean hasNext();

    int nextIndex();

    long next();
}
