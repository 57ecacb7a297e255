package unnamed;

public interface LongKeyFunction<T> {
    int toLong(T value);
}
