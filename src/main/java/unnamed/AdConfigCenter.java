package unnamed;

/**
 * The ad manager the host gets from {@link SdkCore#getAdManager()} once the SDK is initialized.
 */
public interface AdConfigCenter {
}
