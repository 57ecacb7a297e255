/*
 * Declares one callback that receives a boolean toggle state.
 */
package unnamed;

public interface ToggleListener {
    void onToggled(boolean toggled);
}
