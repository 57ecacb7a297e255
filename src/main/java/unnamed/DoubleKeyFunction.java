package unnamed;

public interface DoubleKeyFunction<T> {
    double scoreOf(T value);
}
