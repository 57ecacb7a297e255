package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class AdIdLoader {

    private static volatile AdIdLoader instance;
    public static long lastRequestTime = -1;
    private String cachedId;
    private boolean reported;
    private boolean requested = false;
    private PreferenceStore3 prefStore;
    private boolean needRetry;

    public AdIdLoader(Context context) {
        this.prefStore = new PreferenceStore3(
                context, StringCrypt.decode(new byte[]{},
                new byte[]{}));
        cachedId = prefStore.getString(
                StringCrypt.decode(new byte[]{}, new byte[]{}));
        reported = prefStore.getBooleanOrDefault(
                StringCrypt.decode(new byte[]{}, new byte[]{}),
                false);
        needRetry = prefStore.getBooleanOrDefault(StringCrypt.decode(new byte[]{}, new byte[]{}),
                false);
    }

    private void startRequestOnce(Context context) {
        if (requested) {
            return;
        }
        requested = true;
        requestId(context, true, null);
    }

    public static AdIdLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (AdIdLoader.class) {
                if (instance == null) {
                    instance = new AdIdLoader(context);
                }
            }
        }
        return instance;
    }

    // isReRequest: background refresh that only caches the id without reporting
    private void requestId(Context context, boolean isReRequest, Runnable callback) {
        AdConfig adConfig = SdkCore.getConfig();
        if (isBlocked() || adConfig == null || TextUtils.isEmpty(adConfig.getAnmsId())) {
            final String manufacture;
            if (Build.MANUFACTURER == null) {
                manufacture = StringCrypt.decode(new byte[]{},
                        new byte[]{});
            } else {
                manufacture = Build.MANUFACTURER.trim();
            }
            if (StringCrypt.decode(new byte[]{},
                    new byte[]{}).equalsIgnoreCase(manufacture) ||
                    StringCrypt.decode(new byte[]{},
                            new byte[]{}).equalsIgnoreCase(manufacture)) {
                if (!isReRequest) {
                    reportResult(context, 1008611, "");
                    AppConfigManager.getInstance().postStage(4);
                }
                return;
            }
            MiitHelper miitHelper = new MiitHelper(new MiitHelper.IdsCallback() {
                @Override
                public void onIdsReady(@NonNull String ids) {
                    if (isReRequest) {
                        SdkCore.addHeaderParam(ids);
                        cachedId = ids;
                        prefStore.setString(StringCrypt.decode(new byte[]{}, new byte[]{}), ids);
                    } else {
                        reportResult(context, 200, ids);
                        finishWithId(ids, callback);
                    }
                }

                @Override
                public void onIdsFailed(int error) {
                    if (!isReRequest) {
                        reportResult(context, error, "");
                        AppConfigManager.getInstance().postStage(4);
                    }
                }
            });
            miitHelper.getDeviceIds(context);
        } else {
            new AnmsIdLoader(new AnmsIdLoader.IdCallback() {
                @Override
                public void onSuccess(@NonNull String ids) {
                    if (isReRequest) {
                        SdkCore.addHeaderParam(ids);
                        cachedId = ids;
                        prefStore.setString(StringCrypt.decode(new byte[]{}, new byte[]{}), ids);
                    } else {
                        reportResult(context, 200, ids);
                        finishWithId(ids, callback);
                    }

                }

                @Override
                public void onError(int error) {
                    if (!isReRequest) {
                        reportResult(context, error, "");
                        AppConfigManager.getInstance().postStage(4);
                    }
                }
            }).init(context, adConfig.getAnmsId());
        }
    }

    private void finishWithId(String ids, Runnable callback) {
        SdkCore.addHeaderParam(ids);
        if (callback != null) {
            callback.run();
        }
        prefStore.setString(StringCrypt.decode(new byte[]{},
                new byte[]{}), ids);
        AppConfigManager.getInstance().postStage(3);
    }

    private boolean isBlocked() {
        return false;
    }

    private void reportResult(Context context, int error, String ids) {
        long time = SystemClock.elapsedRealtime() - lastRequestTime;
        AppLog.logInfo(StringCrypt.decode(new byte[]{},
                new byte[]{}),
                StringCrypt.decode(new byte[]{}, new byte[]{}) + time + StringCrypt.decode(new byte[]{},
                        new byte[]{}) + error + StringCrypt.decode(new byte[]{}, new byte[]{}) + ids);
        lastRequestTime = -1;
        if (reported) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), time);
            params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), error == 200);
            if (error != 200) {
                String errorMsg = StringCrypt.decode(new byte[]{}, new byte[]{});
                switch (error) {
                    case 1008611:
                        errorMsg = StringCrypt.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008612:
                        errorMsg = StringCrypt.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008613:
                        errorMsg = StringCrypt.decode(new byte[]{}, new byte[]{});
                        break;
                    case 500:
                        errorMsg = StringCrypt.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008615:
                        errorMsg = StringCrypt.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        break;
                }
                params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), errorMsg);
            } else {
                params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), ids);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        StatisticsManager.getInstance().sendNamedEvent(
                StringCrypt.decode(new byte[]{}, new byte[]{}), params);
        prefStore.setBoolean(
                StringCrypt.decode(new byte[]{}, new byte[]{}), true);
        reported = true;
        if (error == 500 && DeviceInfo3.isNetworkConnected(context)) {
            needRetry = true;
            prefStore.setBoolean(
                    StringCrypt.decode(new byte[]{}, new byte[]{}), true);
        }
    }

    public void loadId(Context context, Runnable callback) {
        if (!TextUtils.isEmpty(cachedId)) {
            AppLog.logInfo(StringCrypt.decode(new byte[]{},
                    new byte[]{}),
                    StringCrypt.decode(new byte[]{}, new byte[]{}) + cachedId);
            finishWithId(cachedId, callback);
            startRequestOnce(context);
            return;
        }
        if (needRetry) {
            AppLog.logInfo(StringCrypt.decode(new byte[]{},
                    new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            AppConfigManager.getInstance().postStage(4);
            startRequestOnce(context);
            return;
        }

        if (lastRequestTime != -1) {
            return;
        }
        lastRequestTime = SystemClock.elapsedRealtime();
        requestId(context, false, callback);
    }

}
