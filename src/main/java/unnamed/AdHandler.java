package unnamed;

/**
 * 更新处理策略: 是否已有可用的更新包、某个更新是否可以展示、是否允许预先下载。
 */
public abstract class AdHandler {

    public abstract boolean isLoaded();

    public abstract boolean canShow(UpdateInfo updateInfo);

    public abstract boolean isPreloadable();
}
