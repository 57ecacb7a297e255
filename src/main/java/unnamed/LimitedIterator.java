/*
 * Wraps another iterator and stops after maxCount elements or when the source runs out, whichever
 * comes first.
 */
package unnamed;

import java.util.Iterator;

/**
 * limit 操作符（限制数量）
 */
public class LimitedIterator<T> extends AbstractIterator<T> {

    private final Iterator<? extends T> delegate;
    private final long maxCount;
    private long count;

    public LimitedIterator(Iterator<? extends T> iterator, long maxCount) {
        this.delegate = iterator;
        this.maxCount = maxCount;
        this.count = 0;
    }

    @Override
    public boolean hasNext() {
        // With a maxCount of 0 or below, nothing is returned. Once the limit is reached, the
        // source is no longer asked for more.
        return count < maxCount && delegate.hasNext();
    }

    @Override
    public T nextElement() {
        // The count rises before the delegate's next() call, so it also counts a call that throws.
        count++;
        return delegate.next();
    }
}
