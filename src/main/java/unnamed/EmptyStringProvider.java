/*
 * Supplies an empty string as its value to any StepAppBuildConfig caller.
 */
package unnamed;

public class EmptyStringProvider implements StepAppBuildConfig {
    @Override
    public String getValue() {
        return "";
    }
}
