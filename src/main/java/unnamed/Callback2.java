/*
 * Start and stop hooks, each receiving a Context and an AlipayAuthListener.
 */
package unnamed;

import android.content.Context;

public interface Callback2 {

    void onStart(Context context, AlipayAuthListener callback);

    void onStop(Context context, AlipayAuthListener callback);
}
