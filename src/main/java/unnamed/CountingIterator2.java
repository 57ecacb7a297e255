/*
 * 包装另一个 iterator and keeps a running count that grows by step on each next call, while hasNext and
 * remove go straight to the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;

/**
 * 包装 Iterator, 每次 next 时按 step 累加计数.
 * @param <T>   元素类型
 */
public class CountingIterator2<T> implements Iterator<T>{

    private final Iterator<? extends T> delegate;
    private final int step;
    private int count;

    public CountingIterator2(Iterator<? extends T> delegate) {
        this(0, 1, delegate);
    }

    /**
     * With count 10 and step 5, three next calls leave getCount at 25; the one-argument form
     * starts at 0 with step 1, so the count equals the number of elements returned.
     */
    public CountingIterator2(int count, int step, Iterator<? extends T> delegate) {
        this.delegate = delegate;
        this.step = step;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public T next() {
        T value = delegate.next();
        // The count rises only after delegate.next returns, so an exception from the wrapped
        // iterator leaves it unchanged.
        count += step;
        return value;
    }

    @Override
    public void remove() {
        delegate.remove();
    }

}
