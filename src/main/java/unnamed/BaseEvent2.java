/*
 * Abstract base for named events; the name is fixed once set, and a Runnable callback can be
 * attached later.
 */
package unnamed;

public abstract class BaseEvent2 {

    public final String name;

    public BaseEvent2(String name) {
        this.name = name;
    }

    public Runnable callback = null;

    public final String getName() {
        return name;
    }

    /**
     * The flag only triggers a warning log.
     */
    public BaseEvent2(String name, boolean notUsedOrder) {
        this.name = name;
        if (notUsedOrder) {
            DebugLog.warn(this, "do not handle ORDER any more, %s", name);
        }
    }
}
