package unnamed;

public interface Predicate<T> {
    boolean test(T value);
}
