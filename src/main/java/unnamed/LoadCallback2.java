/*
 * Load outcome callback, plus state constants numbered 0 (idle) to 3 (failed).
 */
package unnamed;

public interface LoadCallback2 {

    void onSuccess();

    void onError(int code, String message);


    interface LoadState {
        int STATE_IDLE = 0;
        int STATE_LOADING = 1;
        int STATE_LOADED = 2;
        int STATE_FAILED = 3;
    }
}
