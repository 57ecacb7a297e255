package unnamed;

/**
 * Represents a function that accepts a double-valued argument and produces a result.
 * This is the primitive type specialization of Function for double.
 *
 */
public interface DoubleFunction<R> {

  /**
   * Applies this function to the given argument.
   *
   * @param value the function argument
   * @return the function result
   */
  R apply(double value);

  class DoubleFunctions {

    private DoubleFunctions() {}

    public static <R> DoubleFunction<R> withFallback(
        ThrowingFunction<Double, ? extends R, Throwable> function, R fallback) {

      return new DoubleFunction<R>() {
        @Override
        public R apply(double value) {
          try {
            return function.apply(value);
          } catch (Throwable e) {
            return fallback;
          }
        }
      };
    }

    public static <R> DoubleFunction<R> withNullFallback(
        ThrowingFunction<Double, ? extends R, Throwable> function) {
      return withFallback(function, null);
    }
  }
}
