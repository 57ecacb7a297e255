package unnamed;

import java.util.Iterator;

/**
 * Base of the read-only iterators: {@link #next()} hands out {@link #nextElement()}; removing is not supported.
 */
public abstract class AbstractIterator<T> implements Iterator<T> {

    public abstract T nextElement();

    @Override
    public T next() {
        return nextElement();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}
