package unnamed;

public class WrappedDoubleIterator extends PrimitiveIterators.DoubleIterator {

    private final SafeDoubleSupplier source;

    public WrappedDoubleIterator(SafeDoubleSupplier supplier) {
        this.source = supplier;
    }

    @Override
    public double nextDouble() {
        return source.get();
    }

    @Override
    public boolean hasNext() {
        return true;
    }

}
