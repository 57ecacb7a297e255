package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.stat.IStatService;

import org.json.JSONObject;

import java.util.Map;

/**
 * The app's statistics ({@link ComponentManager#getStatService()}): the app-open event goes to
 * {@link AnalyticsReporter}, the signed-in user to {@link SensorsTracker} (as {@link LoginManager2} does at
 * sign-in), and the time used is posted as JSON on the app's request path ({@link JsonRequestClient}),
 * whose answer or failure goes to the caller's listeners.
 */
public class AppStatService implements IStatService {

    /** path of the time-used report on the app's host */
    static final String USAGE_TIME_PATH = "/stat/usage-time";
    static final String KEY_DURATION = "duration";
    static final String KEY_REPORTED_TODAY = "reportedToday";

    @Override
    public void openApp() {
        AnalyticsReporter.reportAppOpen();
    }

    @Override
    public void onUserLoggedIn() {
        String userId = ComponentManager.Companion.getInstance().getAccountService().getUserId();
        if (!TextUtils.isEmpty(userId)) {
            SensorsTracker.login(userId);
        }
    }

    @Override
    public void reportUsageTime(boolean reportedToday, int duration, Map<String, String> params,
                                RequestCallbacks.ResponseListener<JSONObject> listener,
                                RequestCallbacks.ErrorCallback errorCallback) {
        try {
            JSONObject body = new JSONObject();
            body.put(KEY_DURATION, duration);
            body.put(KEY_REPORTED_TODAY, reportedToday);
            for (Map.Entry<String, String> param : params.entrySet()) {
                body.put(param.getKey(), param.getValue());
            }
            String url = ApiRequestBuilder.getFullUrl(USAGE_TIME_PATH, FeatureFlags.getSkipAds());
            JsonRequestClient.getInstance().postJson(url, body.toString(), listener, errorCallback);
        } catch (Exception e) {
            errorCallback.onErrorResponse(new VolleyError(e));
        }
    }
}
