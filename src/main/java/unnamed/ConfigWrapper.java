/*
 * Holds one AnimatableFloatValue, reachable both as a public final field and through the getter.
 */
package unnamed;

public class ConfigWrapper {

    public final AnimatableFloatValue config;

    public ConfigWrapper(AnimatableFloatValue config) {
        this.config = config;
    }

    public AnimatableFloatValue getConfig() {
        return config;
    }
}
