package unnamed;

/**
 * The task the app runs at each launch (AppInitializer2): records the first run and the launches after it in the
 * settings (UserConfigManager.initFirstRunState, which isFirstLaunch reads).
 */
public class LaunchTask {

    public void execute() {
        UserConfigManager.getInstance().initFirstRunState();
    }
}
