package unnamed;

/**
 * The caching rule a {@link RequestConfig} is given; the config keeps it for the requests made with it.
 */
public interface CachePolicy {
}
