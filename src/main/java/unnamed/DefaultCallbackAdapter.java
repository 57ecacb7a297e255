/*
 * PluginUpdater that does no plugin work. Each operation reports completion at once on the calling
 * thread, so callers go on as if every step had finished. installPlugin hands a null result to its
 * callback.
 */
package unnamed;

public class DefaultCallbackAdapter extends PluginUpdater {

    @Override
    public void initPlugins(CompleteCallback completeCallback) {
        completeCallback.onComplete();
    }

    @Override
    public void refreshPlugins(CompleteCallback completeCallback) {
        completeCallback.onComplete();
    }

    @Override
    public void downloadPlugin(String pluginName, CompleteCallback completeCallback) {
        completeCallback.onComplete();
    }

    @Override
    public void loadPlugin(String pluginName, AdResultCallback adResultCallback, CompleteCallback completeCallback) {
        completeCallback.onComplete();
    }

    @Override
    public void checkUpdate(String pluginName, boolean toSelf, CompleteCallback completeCallback) {
        completeCallback.onComplete();
    }

    @Override
    public void installPlugin(String pluginName, ResultCallback resultCallback) {
        resultCallback.onResult(null);
    }
}
