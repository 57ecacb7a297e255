package unnamed;

/**
 * A sequence of ints read through its iterator (what the int flat-map expands each element into).
 */
public interface IterableProvider {
    PrimitiveIterators.IntIterator iterator();
}
