package unnamed;

/**
 * Holds the type of a task's payload source: a {@link Callback} builds, when asked, the JSON a task hands on
 * (for example {@link AppConfigJsonTask}, an engine instance's app id and extra configuration).
 */
public final class TaskHost {

    private TaskHost() {
    }

    public interface Callback {
        Object toJsonConfig();
    }
}
