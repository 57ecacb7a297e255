/*
 * Callback receiving a step index, its new double value and a long direction.
 */
package unnamed;

public interface ValueChangeListener {
    void onValueChanged(int stepIndex, double newValue, long direction);
}
