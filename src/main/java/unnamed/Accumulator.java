package unnamed;

public interface Accumulator<T, U, R> {
    R apply(T first, U second);
}
