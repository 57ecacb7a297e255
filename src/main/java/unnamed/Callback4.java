/*
 * Receives typed event messages and one finish signal; State numbers four states from 0 to 3.
 */
package unnamed;

public interface Callback4 {
    void onEvent(int type, String message);
    void onFinished();

    public static interface State {
        int ERROR = 3;
        int LOADING = 1;
        int IDLE = 0;
        int READY = 2;
    }
}
