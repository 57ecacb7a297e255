/*
 * Callback that receives a start flag and an enabled flag together.
 */
package unnamed;

public interface StateChangeListener {
    void onStateChanged(boolean isStart, boolean isEnabled);
}
