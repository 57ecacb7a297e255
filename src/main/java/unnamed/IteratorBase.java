package unnamed;

import java.util.NoSuchElementException;

/**
 * Bases of the primitive iterators that work out their next element ahead: a subclass's {@code computeNext()}
 * sets the has-next flag and the next value; the first call of {@code hasNext()} runs it once, and every
 * element handed out runs it again.
 */
public final class IteratorBase {

    private IteratorBase() {
    }

    public abstract static class Base extends PrimitiveIterators.IntIterator {
        protected int nextValue;
        protected boolean hasNextValue;
        protected boolean computed;

        public abstract void computeNext();

        @Override
        public boolean hasNext() {
            if (!computed) {
                computeNext();
                computed = true;
            }
            return hasNextValue;
        }

        @Override
        public int nextInt() {
            if (!computed) {
                hasNext();
            }
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            int result = nextValue;
            computeNext();
            return result;
        }
    }

    public abstract static class OfLong extends PrimitiveIterators.LongIterator {
        protected long next;
        protected boolean hasNext;
        protected boolean initialized;

        public abstract void computeNext();

        @Override
        public boolean hasNext() {
            if (!initialized) {
                computeNext();
                initialized = true;
            }
            return hasNext;
        }

        @Override
        public long nextLong() {
            if (!initialized) {
                hasNext();
            }
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            long result = next;
            computeNext();
            return result;
        }
    }

    public abstract static class AbstractFilterIterator extends PrimitiveIterators.DoubleIterator {
        protected double nextValue;
        protected boolean hasNextValue;
        protected boolean started;

        public abstract void computeNext();

        @Override
        public boolean hasNext() {
            if (!started) {
                computeNext();
                started = true;
            }
            return hasNextValue;
        }

        @Override
        public double nextDouble() {
            if (!started) {
                hasNext();
            }
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            double result = nextValue;
            computeNext();
            return result;
        }
    }
}
