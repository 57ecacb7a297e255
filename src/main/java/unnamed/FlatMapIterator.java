package unnamed;

import java.util.Iterator;

public class FlatMapIterator<T> extends ExtIterator.Base {
    private final Iterator<? extends T> sourceIterator;
    private final DoubleTransform<? super T, ? extends IterableProvider> mapper;
    private ItemIterator.Impl currentIterator;

    public FlatMapIterator(Iterator<? extends T> sourceIterator, DoubleTransform<? super T, ? extends IterableProvider> mapper) {
        this.sourceIterator = sourceIterator;
        this.mapper = mapper;
    }

    @Override
    public void computeNext() {
        while (true) {
            if (currentIterator != null && currentIterator.hasNext()) {
                this.next = currentIterator.next();
                this.hasNext = true;
                return;
            } else {
                if (sourceIterator.hasNext()) {
                    if (!(currentIterator != null && currentIterator.hasNext())) {
                        T sourceValue = sourceIterator.next();
                        IterableProvider newIter = mapper.apply(sourceValue);
                        if (newIter != null) {
                            currentIterator = newIter.iterator();
                        }
                    }
                } else {
                    this.hasNext = false;
                    return;
                }
            }
        }
    }
}
