/*
 * Contract for pause/resume notifications plus a query of foreground state.
 */
package unnamed;

public interface LifecycleCallback {
    void onPause();

    void onResume();

    boolean isInForeground();
}
