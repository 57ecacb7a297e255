package unnamed;

import android.content.Context;

import com.bytedance.ads.convert.IClickIdReceiver;

/**
 * Stand-in for the Bytedance convert SDK's listener for the sticky broadcast that carries a click id; the
 * SDK is not in this program, so nothing is registered and the receiver is never called.
 */
public class ClickIdRegistrar {

    public ClickIdRegistrar(Context context, IClickIdReceiver receiver) {
    }

    public void start() {
    }
}
