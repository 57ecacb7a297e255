/*
 * Lifecycle hooks for an ad view, plus its exposure task and visibility.
 */
package unnamed;

public interface AdViewLifecycle {

    Runnable getExposeTask();

    boolean isVisible();

    void onPause();
    void onResume();
    void onExpose();
    void onDestroy();
}
