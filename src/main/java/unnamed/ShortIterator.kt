/*
 * Lets subclasses produce primitive shorts while serving as a Short iterator, because next always
 * forwards to nextShort.
 */
package unnamed

public abstract class ShortIterator : Iterator<Short> {
    override final fun next() = nextShort()

    
    public abstract fun nextShort(): Short
}
