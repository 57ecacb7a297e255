package unnamed;

public class ConcatIterator extends IntIterable.IntIterator {

    private final IntIterable.IntIterator first;
    private final IntIterable.IntIterator second;
    private boolean firstActive;

    public ConcatIterator(IntIterable.IntIterator first, IntIterable.IntIterator second) {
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

    private IntIterable.IntIterator getCurrent() {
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
