/*
 * Forwards each message to a wrapped Handler's handleMessage, printing and swallowing any
 * Exception so a failing delegate doesn't escape this handler's dispatch.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class DelegatingHandler extends Handler {

    private Handler delegate;

    public DelegatingHandler(Handler handler) {
        delegate = handler;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            delegate.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
