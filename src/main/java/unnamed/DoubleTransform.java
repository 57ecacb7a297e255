package unnamed;

public interface DoubleTransform<T, R> {
    R apply(T value);
}
