/*
 * Wraps another AdHandler, forwarding load state and show checks to it unchanged, while always
 * reporting the wrapped ad as not preloadable.
 */
package unnamed;

public class DelegatingAdHandler extends AdHandler {
    private AdHandler delegate;

    public DelegatingAdHandler(AdHandler adHandler) {
        this.delegate = adHandler;
    }

    @Override
    public boolean isLoaded() {
        return this.delegate.isLoaded();
    }

    @Override
    public boolean canShow(UpdateInfo updateInfo) {
        return this.delegate.canShow(updateInfo);
    }

    @Override
    public boolean isPreloadable() {
        return false;
    }
}
