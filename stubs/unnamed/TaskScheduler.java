package unnamed;

/**
 * Stand-in for the ad SDK's scheduled-task module ({@link SdkCore#runScheduledTask()}), whose code is not
 * in this program: there is no task to run.
 */
public final class TaskScheduler {

    private static final TaskScheduler INSTANCE = new TaskScheduler();

    private TaskScheduler() {
    }

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public void run() {
    }
}
