/*
 * Listens for one broadcast action and turns it into listener callbacks. The constructor builds
 * the filter, register() and unregister() attach and detach a single shared receiver on the stored
 * context, and setListener() can be called before or after registering. On each matching broadcast
 * the receiver reads one string extra and compares it with two decrypted values: the first match
 * is throttled to one callback per 500 ms, the second is not.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.alibaba.android.arouter.utils.TextUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class BroadcastWatcher {
    private static final String DECODED_FIRST = StringCrypt.decrypt(new byte[]{},
        new byte[]{});
    private static final String DECODED_SECOND = StringCrypt.decrypt(new byte[]{},
        new byte[]{});
    private static final String DECODED_THIRD = StringCrypt.decrypt(new byte[]{},
        new byte[]{});

    private IntentFilter intentFilter = null;
    private WatchListener listener;
    private Context context;

    public interface WatchListener {
        void onSecondaryMatch();

        void onPrimaryMatch();
    }

    public BroadcastWatcher(Context context) {
        this.context = context;
        intentFilter = new IntentFilter();
        intentFilter.addAction(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * One receiver instance serves every register/unregister cycle, so its throttle state carries
     * across them.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // -1 means no primary match has fired yet, so the first one always passes the throttle.
        private long lastMatchTime = -1;

        @Override
        public void onReceive(Context context, Intent intent) {
            // The tracking hook runs on every delivered broadcast, before the action is checked.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
                String extraValue = intent.getStringExtra(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}));
                // A missing or empty extra ends handling, so neither callback fires.
                if (TextUtils.isEmpty(extraValue)) {
                    return;
                }
                if (StringCrypt.decrypt(new byte[]{},
                        new byte[]{}).equals(extraValue)) {
                    // Ignore repeats within 500 ms
                    if (lastMatchTime == -1
                        || SystemClock.elapsedRealtime() - lastMatchTime >= 500) {
                        if (null != listener) {
                            listener.onPrimaryMatch();
                        }
                        // Stamped only when a primary match is accepted, so ignored repeats do not
                        // extend the window; a match at 1000 ms blocks one at 1300 ms but lets one
                        // at 1500 ms through.
                        lastMatchTime = SystemClock.elapsedRealtime();
                    }
                } else if (extraValue.equals(StringCrypt.decrypt(new byte[]{},
                        new byte[]{})) && null != listener) {
                    listener.onSecondaryMatch();
                }
            }
        }
    };

    public void setListener(WatchListener listener) {
        this.listener = listener;
    }

    public void register() {
        if (null != context) {
            StringCrypt.decrypt(new byte[]{},
                new byte[]{});
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            // Without a context nothing is registered; call unregister() only after register(),
            // since unregisterReceiver throws for a receiver that is not registered.
            context.registerReceiver(receiver, intentFilter);
        }
    }

    public void unregister() {
        if (null != context) {
            StringCrypt.decrypt(new byte[]{},
                new byte[]{});
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            context.unregisterReceiver(receiver);
        }
    }
}
