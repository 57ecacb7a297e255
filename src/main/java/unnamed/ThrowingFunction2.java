package unnamed;

public interface ThrowingFunction2<R, E extends Throwable> {
    R apply(int value) throws E;
}
