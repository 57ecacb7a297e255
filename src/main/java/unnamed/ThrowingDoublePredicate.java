package unnamed;

public interface ThrowingDoublePredicate<E extends Throwable> {
    boolean test(double value) throws E;
}
