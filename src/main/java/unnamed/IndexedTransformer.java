package unnamed;

/**
 * A function of an element and its index.
 */
public interface IndexedTransformer<T, R> {
    R apply(int index, T value);
}
