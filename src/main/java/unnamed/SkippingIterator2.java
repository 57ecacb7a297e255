package unnamed;

import java.util.Iterator;

public class SkippingIterator2<T> extends AbstractIterator<T> {
    private final Iterator<? extends T> iterator;
    private final long skipCount;
    private long consumed;

    public SkippingIterator2(Iterator<? extends T> iterator, long n) {
        this.iterator = iterator;
        this.skipCount = n;
        this.consumed = 0L;
    }

    @Override
    public T nextElement() {
        return this.iterator.next();
    }

    // Skips the first skipCount elements before reporting availability
    @Override
    public boolean hasNext() {
        while (this.consumed < this.skipCount) {
            if (!this.iterator.hasNext()) {
                return false;
            }
            this.iterator.next();
            ++this.consumed;
        }
        return this.iterator.hasNext();
    }
}
