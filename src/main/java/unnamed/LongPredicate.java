package unnamed;

public interface LongPredicate {
    boolean test(long value);
}
