package unnamed;

/**
 * The device parameters of an analytics engine instance, as {@link SdkInstanceProvider} hands them out (one
 * provider for the process); {@link SdkClientImpl} is the provider.
 */
public interface SdkClient {
}
