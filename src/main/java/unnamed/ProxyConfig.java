package unnamed;

/**
 * The proxy a {@link RequestConfig} could send through (the config takes none and reports none).
 */
public interface ProxyConfig {
}
