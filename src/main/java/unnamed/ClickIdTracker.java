/*
 * Collects ad click IDs from two sources and passes each one to ConvertEvents.report as a
 * ClickIdEvent tagged with its source. initWithConfig stores the application context and sets up a
 * BdConvertClient, whose success callback reports IDs as ContentProvider-sourced. It also sets up
 * a ClickIdRegistrar, which feeds the inner receiver that parses sticky-broadcast JSON. Client and
 * registrar are created once, but every init call builds a fresh ConvertReporter and runs it with
 * the given config. Both the receiver and the client callback read appContext through
 * getAppContext, so they rely on init having run before any ID arrives.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.bytedance.ads.convert.IClickIdReceiver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据上报入口
 */
public class ClickIdTracker {

    /**
     * Acts only on the StickyBroadcast source; every other source reaches the default branch and
     * is dropped without reporting.
     */
    public class ClickIdReceiver implements IClickIdReceiver {

        @Override
        public void onReceive(ClickIdFrom clickIdFrom, String value) {
            switch (clickIdFrom) {
                case StickyBroadcast:
                    try {
                        // Expects value to be a JSON object with a string "click_id"; malformed
                        // JSON or a missing key throws JSONException, which is logged, and nothing
                        // is reported.
                        String clickid = new JSONObject(value).getString("click_id");
                        ConvertEvents.report(getAppContext(ClickIdTracker.this), new ClickIdEvent(
                                clickid, null, null, ClickIdFrom.StickyBroadcast));
                    } catch (JSONException e) {
                        Log.e(TAG, "onReceive: ", e);
                    }
                    break;
                default:
                break;
            }
        }

        }

    /**
     * Holder idiom: INSTANCE is built when this holder class is first loaded, giving lazy,
     * thread-safe creation without explicit locking.
     */
    public static class SingletonHolder {

        private static final ClickIdTracker INSTANCE = new ClickIdTracker();

        private SingletonHolder() {}

        public static ClickIdTracker getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    private static final String TAG = "BDConvert";

    private Context appContext;
    private BdConvertClient client;
    private ClickIdRegistrar registrar;
    private ConvertReporter reporter;

    private final ClickIdReceiver receiver = new ClickIdReceiver();

    /**
     * Returns the value field of whatever event ConvertEvents.getInstance yields for this context.
     */
    public static String readStoredValue(Context context) {
        ClickIdEvent event = ConvertEvents.getInstance(context);
        return event.value;
    }

    public static Context getAppContext(ClickIdTracker tracker) {
        return tracker.appContext;
    }

    public static ClickIdTracker getInstance() {
        return ClickIdTracker.SingletonHolder.getInstance();
    }

    /**
     * SDK初始化
     * @param context 上下文
     */
    public void init(Context context) {
        initWithConfig(context, null);
    }

    /**
     * SDK初始化
     * @param context 上下文
     * @param appConfig SDK配置
     */
    public void initWithConfig(final Context context, RequestConfig appConfig) {
        final ClickIdTracker tracker = this;
        // The application context lives as long as the process, which matches the lifetime of this
        // singleton better than a passed-in Activity would.
        this.appContext = context.getApplicationContext();
        // These null checks make client and registrar setup one-time; later init calls reuse them,
        // still bound to the first call's context.
        if (this.client == null) {
            this.client = new BdConvertClient(context);
            this.client.setCallback(new RequestCallback() {
                @Override
                public void onSuccess(String method, String clickid) {
                    Log.i(TAG,"" + clickid  + " ,对应的来源为: " + method);
                    ConvertEvents.
                            report(getAppContext(tracker),
                                    new ClickIdEvent(
                                            clickid, null, null, IClickIdReceiver.ClickIdFrom.ContentProvider));
                }

                @Override
                public void onFailure() {
                    Log.i(TAG, "");
                }
            });
        }
        if (this.registrar == null) {
            this.registrar = new ClickIdRegistrar(context, this.receiver);
            this.registrar.start();
        }
        // Unlike client and registrar, the reporter is replaced and run again on every call;
        // appConfig is null when reached through init.
        this.reporter = new ConvertReporter();
        this.reporter.report(this.appContext, appConfig);
    }
}
