/*
 * Wraps a BroadcastReceiver that listens for three intent actions and forwards each one to the
 * matching ScreenStatusListener method. The constructor builds the IntentFilter from the strings
 * in screenOnAction, screenOffAction and userPresentAction. register and unregister attach and
 * detach the receiver on the application context, and do nothing when that context is null. Each
 * broadcast goes to the tracking helper first, then is compared with each action in turn. The
 * listener is read at delivery, so setListener works before or after register, and with no
 * listener set broadcasts are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ScreenStatusReceiver {

    public String screenOnAction = StringCrypt.decode(new byte[]{}, new byte[]{});
    public String userPresentAction = StringCrypt.decode(new byte[]{}, new byte[]{});
    public String screenOffAction = StringCrypt.decode(new byte[]{}, new byte[]{});

    public static final String screenStatusTag = StringCrypt.decode(new byte[]{}, new byte[]{});

    private IntentFilter filter = null;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (screenOnAction.equals(intent.getAction())) {
                StringCrypt.decode(new byte[]{}, new byte[]{});
                StringCrypt.decode(new byte[]{}, new byte[]{});
                if (getListener(ScreenStatusReceiver.this) != null) {
                    getListener(ScreenStatusReceiver.this).onScreenOn();
                }
            } else if (screenOffAction.equals(intent.getAction())) {
                StringCrypt.decode(new byte[]{}, new byte[]{});
                StringCrypt.decode(new byte[]{}, new byte[]{});
                if (getListener(ScreenStatusReceiver.this) != null) {
                    getListener(ScreenStatusReceiver.this).onScreenOff();
                }
            } else if (userPresentAction.equals(intent.getAction())) {
                StringCrypt.decode(new byte[]{}, new byte[]{});
                StringCrypt.decode(new byte[]{}, new byte[]{});
                if (getListener(ScreenStatusReceiver.this) != null) {
                    getListener(ScreenStatusReceiver.this).onUserPresent();
                }
            }
        }
    };

    public interface ScreenStatusListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }

    /**
     * Taken once when the object is built; if it is null, register and unregister do nothing.
     */
    private Context context = AppSupportUtils.getApplication();
    private ScreenStatusListener listener;

    /**
     * Static accessor through which the inner receiver reads the current listener at delivery
     * time.
     */
    public static ScreenStatusListener getListener(ScreenStatusReceiver screenStatusReceiver) {
        return screenStatusReceiver.listener;
    }

    public void setListener(ScreenStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Field initialisers, including the three action strings and context, run before this body, so
     * the filter gets their values.
     */
    public ScreenStatusReceiver() {
        filter = new IntentFilter();
        filter.addAction(screenOnAction);
        filter.addAction(screenOffAction);
        filter.addAction(userPresentAction);
    }

    public void register() {
        if (context != null) {
            StringCrypt.decode(new byte[]{}, new byte[]{});
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Calling this without an earlier register makes Context.unregisterReceiver throw
     * IllegalArgumentException.
     */
    public void unregister() {
        if (context != null) {
            StringCrypt.decode(new byte[]{}, new byte[]{});
            context.unregisterReceiver(receiver);
        }
    }

}
