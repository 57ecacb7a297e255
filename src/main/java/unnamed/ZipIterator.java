/*
 * Combines two iterators in pairs, applying the accumulator to one element from each on every
 * step.
 */
package unnamed;

import java.util.Iterator;

public class ZipIterator<F, S, R> extends AbstractIterator<R> {
        private final Iterator<? extends F> firstIterator;
        private final Iterator<? extends S> secondIterator;
        private final Accumulator<? super F, ? super S, ? extends R> zipper;

        public ZipIterator(
                        Iterator<? extends F> iterator1,
                        Iterator<? extends S> iterator2,
                        Accumulator<? super F, ? super S, ? extends R> zipper) {
                this.firstIterator = iterator1;
                this.secondIterator = iterator2;
                this.zipper = zipper;
        }

        @Override
        public R nextElement() {
                // Both iterators advance together; callers should check hasNext first, because the
                // pairing needs an element from each.
                return zipper.apply(firstIterator.next(), secondIterator.next());
        }

        @Override
        public boolean hasNext() {
                // Iteration stops at the shorter input; with lengths 3 and 5, three results are
                // produced and the longer input's extra elements are never read.
                return firstIterator.hasNext() && secondIterator.hasNext();
        }
}
