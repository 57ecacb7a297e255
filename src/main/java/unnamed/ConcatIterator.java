/*
 * Yields every int from the first iterator and then every int from the second. Only hasNext
 * switches from the first to the second, once the first reports no more values, so nextInt reaches
 * the second iterator only after hasNext has found the first empty.
 */
package unnamed;

public class ConcatIterator extends PrimitiveIterators.IntIterator {

    private final PrimitiveIterators.IntIterator first;
    private final PrimitiveIterators.IntIterator second;
    /**
     * One-way switch: set to false once and never reset.
     */
    private boolean firstActive;

    public ConcatIterator(PrimitiveIterators.IntIterator first, PrimitiveIterators.IntIterator second) {
        this.first = first;
        this.second = second;
        firstActive = true;
    }

    @Override
    public int nextInt() {
        return getCurrent().nextInt();
    }

    @Override
    public boolean hasNext() {
        return firstActive ? hasNextInFirst() : hasNextInSecond();
    }

    private PrimitiveIterators.IntIterator getCurrent() {
        return firstActive ? first : second;
    }

    private boolean hasNextInFirst() {
        if (first.hasNext()) {
            return true;
        }
        firstActive = false;
        return hasNextInSecond();
    }

    private boolean hasNextInSecond() {
        return second.hasNext();
    }

}
