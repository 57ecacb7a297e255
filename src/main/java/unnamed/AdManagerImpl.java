package unnamed;

/**
 * The module ({@link ModuleRegistry}) behind {@link AdConfigCenter}; {@link SdkCore#getAdManager()}
 * answers null while no such module is registered.
 */
public interface AdManagerImpl extends AdCallbackBase, AdConfigCenter {
}
