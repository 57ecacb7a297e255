package unnamed;

/**
 * Callback interface for boolean state changes.
 */
public interface BooleanChangeListener {
    /**
     * Called when the boolean state changes.
     *
     * @param newState the new state
     */
    void onToggled(boolean newState);
}
