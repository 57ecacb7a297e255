package unnamed;

import androidx.annotation.Nullable;

/**
 * 插件更新器抽象类 - 由子类实现具体的插件管理逻辑
 *
 * Plugin Updater Abstract Class - Subclasses implement the specific plugin management logic
 */
public abstract class PluginUpdater {

    /**
     * @param callback 完成回调 Completion callback
     */
    public abstract void initPlugins(CompleteCallback callback);

    /**
     * @param callback 完成回调 Completion callback
     */
    public abstract void refreshPlugins(CompleteCallback callback);

    /**
     * @param callback 结果回调 Result callback
     */
    public abstract void installPlugin(String path, ResultCallback callback);

    /**
     * @param callback 完成回调 Completion callback
     */
    public abstract void loadPlugin(String pluginName, AdResultCallback checker, CompleteCallback callback);

    /**
     * @param callback 完成回调 Completion callback
     */
    public abstract void checkUpdate(String pluginName, boolean checker, CompleteCallback callback);

    /**
     * @param callback 完成回调 Completion callback
     */
    public abstract void downloadPlugin(String url, CompleteCallback callback);

    public interface ResultCallback {

        void onResult(@Nullable AdResultCallback result);

    }

    public interface CompleteCallback {
        void onComplete();

    }


}
