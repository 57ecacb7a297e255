package unnamed;

public interface IndexedPredicate<T> {
  /**
   * Evaluates this predicate on the given argument.
   *
   * @param index An {@code int} that is to be passed as the first argument to the predicate.
   * @param t A {@code T} that is to be passed as the second argument to the predicate.
   * @return {@code true} if the input arguments match the predicate, otherwise {@code false}.
   */
  boolean test(int index, T t);

  /**
   * Utility class that allows users to transform an unindexed one-parameter predicate into an
   * indexed-predicate.
   */
  class IndexedPredicates{
    private IndexedPredicates(){}
    /**
     * @param predicate The one-parameter predicate that will be evaluated in place of the
     *     two-parameter predicate.
     * @return An indexed predicate that will ignore the index and pass the value parameter on to
     *     the one-parameter predicate method.
     */
    public static <T> IndexedPredicate<T> forPredicate(final Predicate<? super T> predicate) {
      ObjectUtils.requireNonNullValue(predicate);

      return new IndexedPredicate<T>() {
        @Override
        public boolean test(int index, T t) {
          return predicate.test(t);
        }
      };
    }
  }
}
