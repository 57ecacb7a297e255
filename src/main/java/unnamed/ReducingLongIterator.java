package unnamed;

public class ReducingLongIterator extends IteratorBase.OfLong {
    private final PrimitiveIterators.LongIterator source;
    private final long initial;
    private final LongReducer reducer;

    public ReducingLongIterator(PrimitiveIterators.LongIterator source, long initial, LongReducer reducer) {
        this.source = source;
        this.initial = initial;
        this.reducer = reducer;
    }

    @Override
    public void computeNext() {
        // The first element is the initial value; later ones fold the source into the running value
        if (!initialized) {
            hasNext = true;
            next = initial;
        } else if (hasNext = source.hasNext()) {
            next = reducer.reduce(next, source.next());
        }
    }
}
