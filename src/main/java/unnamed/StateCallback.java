/*
 * Callback reporting state changes as one of three integer codes, and then completion.
 */
package unnamed;

public interface StateCallback {
    /** 状态 0 */
    int STATE_ZERO = 0;
    /** 状态 1 */
    int STATE_ONE = 1;
    /** 状态 2 */
    int STATE_TWO = 2;

    void onStateChanged(int state);

    void onFinished();
}
