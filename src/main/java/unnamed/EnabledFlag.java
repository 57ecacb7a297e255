/*
 * Immutable holder for one boolean set at construction and read back through getEnabled.
 */
package unnamed;

/**
 * 标记是否开启
 */
public class EnabledFlag {

    private final boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

}
