package unnamed;

public interface Resolver<T> {
  /**
   * Resolve target
   *
   * @param ad {@link AdDataHolder}
   */
  T resolve(AdDataHolder<T> ad);
}
