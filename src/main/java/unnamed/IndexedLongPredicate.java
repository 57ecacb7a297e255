package unnamed;

public interface IndexedLongPredicate {
    boolean test(int index, long value);
}
