package unnamed;

/**
 * A sequence of doubles read through its iterator and closed when read (what the double flat-map expands
 * each element into).
 */
public interface OptionalIntCompat {
    PrimitiveIterators.DoubleIterator iterator();

    void close();
}
