package unnamed;

/**
 * Posted on the EventBus by {@link ActivityTracker2} when the app comes to the foreground (1) or goes to the
 * background (2).
 */
public class LifecycleEvent {

    public final int state;

    public LifecycleEvent(int state) {
        this.state = state;
    }
}
