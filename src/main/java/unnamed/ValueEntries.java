package unnamed;

public final class ValueEntries {

    private ValueEntries() {
    }

    /**
     * A double iterator that also tells the key (index) of the element {@link #next()} returns.
     */
    public interface ValueEntry {
        boolean hasNext();

        int getKey();

        double next();
    }
}
