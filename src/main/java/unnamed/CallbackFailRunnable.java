/*
 * Carries an error code and message to an IDBindCallback so that the failure call can be handed to
 * anything that takes a Runnable; run passes both stored values to onFail unchanged.
 */
package unnamed;

import com.bytedance.applog.oneid.IDBindCallback;

public final class CallbackFailRunnable implements Runnable {
    public final IDBindCallback callback;
    public final String errorMessage;
    public final int errorCode;

    public CallbackFailRunnable(IDBindCallback callback, int errorCode, String errorMessage) {
        this.callback = callback;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        this.callback.onFail(this.errorCode, this.errorMessage);
    }
}
