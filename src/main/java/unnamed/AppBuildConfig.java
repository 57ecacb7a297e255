/*
 * Process-wide holder for one StepAppBuildConfig, reached through a lazily created singleton.
 */
package unnamed;

public class AppBuildConfig {
    /**
     * Public and mutable; null until setStepAppBuildConfig is called.
     */
    public StepAppBuildConfig stepAppBuildConfig;

    /**
     * The JVM initialises Holder on the first getInstance call, creating exactly one instance
     * without locking.
     */
    public static class Holder {
        private static final AppBuildConfig INSTANCE = new AppBuildConfig();

        private Holder() {}

        public static AppBuildConfig getInstance() {
            return INSTANCE;
        }
    }

    public static AppBuildConfig getInstance() {
        return Holder.getInstance();
    }

    private AppBuildConfig(){}

    public StepAppBuildConfig getStepAppBuildConfig() {
        return stepAppBuildConfig;
    }

    public void setStepAppBuildConfig(StepAppBuildConfig stepAppBuildConfig) {
        this.stepAppBuildConfig = stepAppBuildConfig;
    }
}
