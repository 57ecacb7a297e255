package unnamed;

/**
 * Maps a value to an int (the stream copy's mapToInt/int mapping function).
 */
public interface IntMapper<T> {
    int apply(T value);
}
