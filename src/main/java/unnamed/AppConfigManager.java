/*
 * Keeps one process-wide manager that fetches two kinds of server data, caches them in preferences
 * and hands them to waiting callers. A login check (NetworkResponse2) queues ResultCallback2
 * listeners in pendingCallbacks, which dispatchResult answers all at once. A config record
 * (AdInfo5) serves a single pendingCallback, answered by handleLoginSuccess or a failure path.
 * Requests wait for gate flags: hostEnabled from setReady, storagePermitted and isResumed from
 * postStage, plus privacy agreement. An optional load listener from SdkCore's config can set
 * overrideEnabled before a result is applied on the UI thread.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AppConfigManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance
     * to another thread.
     */
    private static volatile AppConfigManager instance;
    /**
     * The three retry counters are only ever incremented, so each request path retries once after
     * its first error in the process and never again.
     */
    private int configRetryCount = 0;
    private int userInfoRetryCount = 0;
    private int refreshRetryCount = 0;
    private String userToken;
    public int userType;
    public boolean loginRequired;
    private PreferenceStore3 prefs;
    private boolean cachedLoggedIn;
    /**
     * Guards requestConfig against overlapping calls; applyResult or the final error branch clears
     * it.
     */
    private boolean loadingConfig;
    /**
     * Guards fetchUserInfo; applyLoginResult or the final error branch clears it.
     */
    private boolean userInfoLoading;
    /**
     * Guards refreshUserInfo; handleLoginSuccess or the error callback clears it.
     */
    private boolean requestInFlight;
    /**
     * Set with lastRefreshTime by markRefreshed; while true, getConfigAsync answers from
     * currentConfig at once, and refreshUserInfo drops it only on a new calendar day.
     */
    private boolean configFresh;
    private long lastRefreshTime;
    private boolean cacheLoaded = false;
    /**
     * Null means no verdict yet; isLoggedIn prefers this value over cachedLoggedIn when it is set.
     */
    public Boolean loginOverride;
    private AdInfo5 currentConfig;
    private ReportRequest settingsFetcher;
    /**
     * Single slot: a second getConfigAsync before the first is answered replaces the earlier
     * callback, which then never gets a result.
     */
    private ResultCallback pendingCallback;
    /**
     * Copy-on-write, so dispatchResult iterates over a snapshot even if callbacks are added during
     * the loop.
     */
    private List<ResultCallback2> pendingCallbacks;
    /**
     * Set when login became required while the user was logged in, so applyConfig repeats the
     * check on its next call.
     */
    private boolean loginPendingCheck = false;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean refreshScheduled;
    private int refreshMinute;
    private boolean hostEnabled = false;
    private boolean storagePermitted = false;
    private boolean isResumed = false;
    private boolean pendingLoginSync;
    private boolean serviceDisabled;

    private AppConfigManager() {
        // From API 29 the storage flag is set without any permission check; below that it depends
        // on the runtime permission.
        if (Build.VERSION.SDK_INT >= 29 ||
            ContextCompat.checkSelfPermission(
                SdkCore.getAppContext(),
                StringCrypt.decrypt(new byte[]{},
                new byte[]{})
            ) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            storagePermitted = true;
        }
        prefs = new PreferenceStore3(
            SdkCore.getAppContext(),
            StringCrypt.decrypt(new byte[]{},
            new byte[]{})
        );
        pendingCallbacks = new CopyOnWriteArrayList<>();
        // Reads the stored token and flags once, so checkLogin can answer from memory right after
        // construction.
        loadCache();
    }

    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * These three static methods let the helper classes outside this class reach its private
     * methods.
     */
    public static void deliverResult(AppConfigManager manager, NetworkResponse2 result, Boolean overrideEnabled) {
        manager.applyResult(result, overrideEnabled);
    }

    public static void deliverLoginResult(AppConfigManager manager, AdInfo5 info, Boolean overrideEnabled) {
        manager.applyLoginResult(info, overrideEnabled);
    }

    public static void sendTrackEvent(AppConfigManager manager, String action, String token, boolean loggedIn, int userType, boolean loginRequired) {
        manager.trackEvent(action, token, loggedIn, userType, loginRequired);
    }

    /**
     * Runs a refresh now unless it is between 00:00 and 00:10; inside that window it waits until a
     * device-derived minute, so devices do not all refresh at midnight. Nothing happens if a
     * refresh already succeeded today.
     */
    public void scheduleDailyRefresh() {

        if (configFresh) {
            if (isSameDay(System.currentTimeMillis(), lastRefreshTime)) {
                return;
            }
        }

        long targetMin = 10;
        int nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);


        // Any hour but midnight means the window has passed, so refresh at once.
        if (nowHour!=0) {
            refreshUserInfo();
            return;
        }
        int nowMin = Calendar.getInstance().get(Calendar.MINUTE);
        if (nowMin > targetMin) {
            refreshUserInfo();
            return;
        }


        // Only one delayed refresh may wait on the handler; clearScheduledRefresh resets the flag
        // when it fires.
        if (refreshScheduled) {
            AppLog.logError(
                StringCrypt.decrypt(new byte[]{},
                new byte[]{}),
                StringCrypt.decrypt(new byte[]{},
                new byte[]{}));
            return;
        }


        // Spread the refreshes after midnight over a device-specific minute
        if (refreshMinute == 0) {
            String ua = DeviceInfo3.getUserAgent(SdkCore.getAppContext());
            // The remainder of the hash lies between -9 and 9, so the minute is 0 to 9; a zero
            // result is simply computed again next time.
            refreshMinute = Math.abs(ua.hashCode() % ((int) targetMin));
        }


        int nowSec = Calendar.getInstance().get(Calendar.SECOND);


        // Seconds are ignored: at 00:03:50 with refreshMinute 7 the delay is 4 minutes, so the
        // refresh fires at about 00:07:50; a minute already passed gives no delay.
        long delayMs = refreshMinute >= nowMin ? (refreshMinute - nowMin) * 60L * 1000L : 0L;
        if (delayMs < 0) delayMs = 0;

        AppLog.logError(
            StringCrypt.decrypt(new byte[]{}, new byte[]{}),
            StringCrypt.decrypt(new byte[]{},
            new byte[]{}) + nowMin + StringCrypt.decrypt(new byte[]{},
            new byte[]{}) + nowSec);
        AppLog.logError(
            StringCrypt.decrypt(new byte[]{}, new byte[]{}),
            StringCrypt.decrypt(new byte[]{},
            new byte[]{}) + delayMs);

        // Posted to the main looper, so the refresh runs on the UI thread with the other flag
        // changes.
        mainHandler.postDelayed(this::clearScheduledRefresh, delayMs);
        refreshScheduled = true;
    }

    private void clearScheduledRefresh() {
        refreshScheduled = false;
        refreshUserInfo();
    }

    /**
     * Formats both times in the default time zone with the same pattern and compares the text, so
     * "same day" means whatever fields that pattern keeps.
     */
    private boolean isSameDay(long t1, long t2) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringCrypt.decrypt(new byte[]{},
            new byte[]{}));
        String d1 = sdf.format(t1);
        String d2 = sdf.format(t2);
        return d1.equals(d2);
    }

    /**
     * Called from handleLoginSuccess; the timestamp drives the same-day checks in
     * scheduleDailyRefresh and refreshUserInfo.
     */
    public void markRefreshed() {
        configFresh = true;
        lastRefreshTime = System.currentTimeMillis();
    }

    public void postStage(int stage) {
        // Moves the gate change to the UI thread so these flags are changed on one thread.
        MainThreadPoster.runOnUiThread(() -> handleStage(stage));
    }

    private void handleStage(int stage) {
        switch (stage) {
            case 1:
            case 2:
                // Stages 1 and 2 grant storage; the first time this triggers a refresh, and later
                // it refreshes only while a getConfigAsync caller is waiting.
                if (!storagePermitted) {
                    storagePermitted = true;
                    refreshUserInfo();
                } else if (pendingCallback != null) {
                    refreshUserInfo();
                }
                break;
            case 3:
            case 4:
                // Stages 3 and 4 mark the host as resumed; the first time, a login sync that
                // checkLogin deferred is started, by requestConfig after privacy agreement or by
                // fetchUserInfo once the host is ready.
                if (!isResumed) {
                    isResumed = true;
                    if (pendingLoginSync) {
                        if (PrivacyPolicyManager.getInstance().isAgreed()) {
                            requestConfig();
                        } else if (hostEnabled) {
                            fetchUserInfo();
                        }
                    }
                    refreshUserInfo();
                } else if (pendingCallback != null) {
                    refreshUserInfo();
                }
                break;
        }
    }

    public void getConfigAsync(int stage, ResultCallback callback) {
        // The fresh, offline and disabled answers run on the caller's thread before this returns;
        // only the last path waits for a network result.
        if (configFresh) {
            callback.onResult(currentConfig);
            return;
        }

        if (!DeviceInfo3.isNetworkConnected(SdkCore.getAppContext().getApplicationContext())) {
            // Offline callers get the last stored config, or a record with code -1 when none was
            // stored or it fails to parse.
            AdInfo5 cached = readCachedConfig();
            if (cached != null) {
                callback.onResult(cached);
            } else {
                AdInfo5 fallback = new AdInfo5();
                fallback.code = -1;
                callback.onResult(fallback);
            }
            return;
        }

        if (serviceDisabled) {
            AdInfo5 fallback = new AdInfo5();
            fallback.code = -2;
            callback.onResult(fallback);
            return;
        }

        // Parked until refreshUserInfo succeeds or gives up; postStage may also open the gate that
        // refreshUserInfo needs.
        this.pendingCallback = callback;
        postStage(stage);
    }

    public void checkLogin(ResultCallback2 callback, boolean forceRefresh) {
        // A token held in memory answers with code 200 and no request, unless the caller forces a
        // refresh.
        if (!forceRefresh && !TextUtils.isEmpty(userToken)) {
            NetworkResponse2 result = new NetworkResponse2();
            result.code = 200;
            result.token = userToken;
            result.loggedIn = cachedLoggedIn;
            result.userType = userType;
            result.loginRequired = loginRequired;
            callback.onResult(result);
            return;
        }

        if (!DeviceInfo3.isNetworkConnected(SdkCore.getAppContext().getApplicationContext())) {
            NetworkResponse2 result = new NetworkResponse2();
            result.code = -1;
            callback.onResult(result);
            return;
        }

        // With privacy agreement the login comes from requestConfig; it waits for the resume stage
        // unless the checker says any state is valid.
        if (PrivacyPolicyManager.getInstance().isAgreed()) {
            addPendingCallback(callback);
            if (!SdkCore.getConfig().isRequestDisabled()) {
                if (!isResumed && !ModelCodeRules.CodeChecker.isAlwaysValid()) {
                    pendingLoginSync = true;
                } else {
                    requestConfig();
                }
            }
        } else {
            // A disabled service answers -2 at once without queuing, and only on this branch.
            if (serviceDisabled) {
                NetworkResponse2 result = new NetworkResponse2();
                result.code = -2;
                callback.onResult(result);
                return;
            }
            addPendingCallback(callback);
            // Without agreement the login comes from fetchUserInfo, which needs both the
            // host-ready and resume gates; otherwise the sync is deferred to setReady or
            // handleStage.
            if (hostEnabled && isResumed) {
                fetchUserInfo();
            } else {
                pendingLoginSync = true;
                if (!hostEnabled) {
                    UserService userManager = ModuleRegistry.getModule(UserService.class);
                    // Both listeners are empty, so this call only asks the user module to refresh
                    // and its result is not used here.
                    userManager.refreshUserInfo(new RequestCallbacks.ResponseListener<UserInfo>() {
                        @Override
                        public void onResponse(UserInfo response) {
                        }
                    }, new RequestCallbacks.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    });

                }
            }
        }
    }

    private void addPendingCallback(ResultCallback2 callback) {
        // Null callbacks are dropped so dispatchResult never has to check for them.
        if (callback == null) {
            return;
        }
        if (pendingCallbacks == null) {
            pendingCallbacks = new ArrayList<>();
        }
        pendingCallbacks.add(callback);
    }

    public void submitReport(int reportType, String extra) {
        Application ctx = SdkCore.getAppContext();
        if (ctx == null) {
            return;
        }
        if (currentConfig != null && currentConfig.tags!=null) {
            java.util.List<String> tags = currentConfig.tags;
            // A non-empty tag list acts as an allow-list: with tags "1" and "3", report type 2 is
            // only logged locally. A missing or empty list lets every type through.
            if (!tags.isEmpty() && !tags.contains(String.valueOf(reportType))) {
                AppLog.logError(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), StringCrypt.decrypt(new byte[]{},
                        new byte[]{}) + reportType + StringCrypt.decrypt(new byte[]{},
                        new byte[]{}));
                AdLogHelper.logAdTypeEvent(reportType, extra, true, false);
                return;
            }
        }
        new ServerApi(ctx).submitReport(reportType, extra);
    }

    public void reportStatus(int statusCode) {
        Application ctx = SdkCore.getAppContext();
        if (ctx == null) {
            return;
        }
        new ServerApi(ctx).reportStatus(statusCode);
    }

    public void setReady(boolean ready) {
        // Readiness opens the host gate, runs a deferred user-info fetch once resumed, then tries
        // the config refresh, which still needs storage and resume.
        if (ready) {
            hostEnabled = true;
            if (pendingLoginSync && isResumed) {
                fetchUserInfo();
            }
            refreshUserInfo();
        } else {
            // Not cleared anywhere in this class, so after this every checkLogin without agreement
            // and every online getConfigAsync answers -2.
            serviceDisabled = true;
            NetworkResponse2 disabled = new NetworkResponse2();
            disabled.code = -2;
            // Every waiting caller of both kinds is answered with code -2 right away.
            dispatchResult(disabled);
            AdInfo5 disabledInfo = new AdInfo5();
            disabledInfo.code = -2;
            if (pendingCallback != null) {
                pendingCallback.onResult(disabledInfo);
                pendingCallback = null;
            }
        }
    }

    public void fetchSettings(final String settingName, final FetchCallback listener) {
        Application ctx = SdkCore.getAppContext();
        if (ctx == null) {
            return;
        }
        // Created once and reused for all later setting requests.
        if (settingsFetcher == null) {
            settingsFetcher = new ReportRequest(ctx);
        }
        settingsFetcher.postReport(settingName, new RequestCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AdLogHelper.logFlagEvent(settingName, true);
                if (listener != null) {
                    // Success reports an empty message; failure passes the error's message, which
                    // may be null.
                    listener.onResult(true, "");
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AdLogHelper.logFlagEvent(settingName, false);
                if (listener != null) {
                    listener.onResult(false, error.getMessage());
                }
            }
        });
    }

    public AdInfo5 getConfig() {
        return currentConfig;
    }

    public boolean isLoggedIn() {
        if (loginOverride != null) {
            return loginOverride.booleanValue();
        }
        return cachedLoggedIn;
    }

    /** Whether a config or user-info request is on its way. */
    public boolean isSyncing() {
        // The daily refresh flag requestInFlight is not part of this answer.
        return loadingConfig || userInfoLoading;
    }

    public String getUserToken() {
        return userToken;
    }

    public boolean readLoginFlag() {
        // Defaults to false when nothing is stored; saveLoginFlag only ever writes true.
        return prefs.getBooleanOrDefault(StringCrypt.decrypt(new byte[]{},
                new byte[]{}), false);
    }

    private void saveLoginFlag() {
        prefs.setBoolean(StringCrypt.decrypt(new byte[]{},
                new byte[]{}), true);
    }

    private void requestConfig() {
        // A call while a request is running is dropped; its caller is already in pendingCallbacks
        // and gets that request's result.
        if (loadingConfig) {
            return;
        }
        loadingConfig = true;
        new ServerApi(SdkCore.getAppContext().getApplicationContext()).fetchConfig(new RequestCallbacks.ResponseListener<JSONObject>() {
            private void onValueFetched(NetworkResponse2 info, String value) {
                if (!TextUtils.isEmpty(value)) {
                    // Any non-empty value from the dispatcher marks the user as logged in,
                    // whatever the server said.
                    info.loggedIn = true;
                }
                deliverAsync(info);
            }

            @Override
            public void onResponse(JSONObject result) {
                AppLog.logDebug(
                    StringCrypt.decrypt(new byte[]{},
                    new byte[]{}),
                    StringCrypt.decrypt(new byte[]{},
                    new byte[]{}) + result);
                NetworkResponse2 info = ResponseParser.parseResponse(result);
                // The code is forced to 200 after parsing so dispatchResult treats the parsed
                // response as success.
                info.code = 200;
                String token = info.token;
                boolean logged = info.loggedIn;
                trackEvent(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), token, logged, info.userType, info.loginRequired);
                // When a code is configured the response is applied as is; otherwise it waits for
                // the dispatcher's value first.
                if (ModelCodeRules.CodeChecker.isAnyConfigured()) {
                    deliverAsync(info);
                } else {
                    ActionDispatcher.getInstance().fetchValue(
                        SdkCore.getAppContext().getApplicationContext(),
                        value -> onValueFetched(info, value)
                    );
                }

            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.logError(
                    StringCrypt.decrypt(new byte[]{},
                    new byte[]{}),
                    StringCrypt.decrypt(new byte[]{},
                    new byte[]{}) + error.getMessage());
                reportError(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), error.getMessage());
                if (configRetryCount == 0) {
                    configRetryCount++;
                    AppLog.logError(
                        StringCrypt.decrypt(new byte[]{},
                        new byte[]{}),
                        StringCrypt.decrypt(new byte[]{},
                        new byte[]{}));
                    // Cleared before the retry, or the guard at the top of requestConfig would
                    // return at once.
                    loadingConfig = false;
                    requestConfig();
                } else {
                    // A final failure gives every queued login caller code 500 and leaves the
                    // cached login state unchanged.
                    NetworkResponse2 result = new NetworkResponse2();
                    result.code = 500;
                    dispatchResult(result);
                    loadingConfig = false;
                }
            }
        });
    }

    private void handleLoginSuccess(AdInfo5 info, Boolean overrideEnabled) {
        // Marked fresh first, so getConfigAsync calls made from the steps below already get the
        // new config.
        getInstance().markRefreshed();
        UserStatusManager.getInstance().handleUserInfo(info);
        // A successful config is always written to preferences, unlike the login paths, which
        // store values only for users who are not logged in.
        applyConfig(info.token, info.loggedIn, info.userType, info.loginRequired, true, overrideEnabled);
        saveLoginFlag();
        UserService um = ModuleRegistry.getModule(UserService.class);
        if (um != null && info.extra != null) {
            um.setLastSyncTime(info.extra.timestamp);
        }
        if (pendingCallback != null) {
            pendingCallback.onResult(info);
            pendingCallback = null;
        }
        // Cleared only after pendingCallback is answered, so a refresh started from that callback
        // is not dropped by the guard.
        requestInFlight = false;
        startAdSources();
        final AdInfo5 saved = info;
        // The record is written as JSON off the UI thread; readCachedConfig reads it back for
        // offline getConfigAsync calls.
        MainThreadPoster.runAsync(new Runnable() {
            @Override
            public void run() {
                prefs.setString(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), JSON.toJSONString(saved));
            }
        });
    }

    private void applyLoginResult(AdInfo5 info, Boolean overrideEnabled) {
        UserStatusManager.getInstance().handleUserInfo(info);
        saveLoginFlag();
        // Values go to preferences only when the user is not logged in; with loggedIn true they
        // stay in memory for this process only.
        applyConfig(info.token, info.loggedIn, info.userType, info.loginRequired, !info.loggedIn, overrideEnabled);
        UserService um = ModuleRegistry.getModule(UserService.class);
        if (um != null && info.extra != null) {
            um.setLastSyncTime(info.extra.timestamp);
        }
        dispatchResult(info);
        userInfoLoading = false;
    }

    private void applyResult(NetworkResponse2 result, Boolean overrideEnabled) {
        // Same storage rule as applyLoginResult; the flag is cleared last so a request started
        // from a callback is still held off until dispatch ends.
        applyConfig(result.token, result.loggedIn, result.userType, result.loginRequired, !result.loggedIn, overrideEnabled);
        MmkvCache.saveLong(result.timestamp);
        dispatchResult(result);
        loadingConfig = false;
    }

    public void refreshUserInfo() {
        AppLog.logError(StringCrypt.decrypt(new byte[]{},
                new byte[]{}), StringCrypt.decrypt(new byte[]{},
                new byte[]{}));
        // Gate order: a running request wins, then a success from today, then the three readiness
        // flags.
        if (requestInFlight) {
            return;
        }
        if (configFresh) {
            long now = System.currentTimeMillis();
            if (isSameDay(now, lastRefreshTime)) {
                return;
            }
            // A new day drops the fresh state, so getConfigAsync no longer answers from memory.
            configFresh = false;
        }
        if (!hostEnabled || !storagePermitted || !isResumed) {
            return;
        }
        requestInFlight = true;
        new StatsReporter(SdkCore.getAppContext().getApplicationContext()).reportNow(true, new RequestCallbacks.ResponseListener<JSONObject>() {
            private void onValueFetched(String value) {
                if (!TextUtils.isEmpty(value)) {
                    // As in requestConfig, a non-empty dispatcher value forces the logged-in
                    // state.
                    currentConfig.loggedIn = true;
                }
                if (SdkCore.getConfig().getLoadListener() != null) {
                    // With a load listener the verdict is stored on the record and success runs on
                    // the UI thread; without one it runs on whatever thread fetchValue calls back
                    // on.
                    SdkCore.getConfig().getLoadListener().load(currentConfig, new LoadListener2.ResultCallback() {
                        @Override
                        public void onResult(boolean v) {
                            currentConfig.overrideEnabled = v;
                            MainThreadPoster.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    handleLoginSuccess(currentConfig, v);
                                }
                            });
                        }
                    });
                } else {
                    handleLoginSuccess(currentConfig, null);
                }
                AdLogHelper.logReport(currentConfig, value);
            }

            @Override
            public void onResponse(JSONObject result) {
                AppLog.logDebug(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), StringCrypt.decrypt(new byte[]{},
                        new byte[]{}) + result);
                // currentConfig is replaced before success is handled, so getConfig already
                // returns the new record while the value fetch is pending.
                currentConfig = ResponseParser.parseAdInfo(result);
                currentConfig.code = 200;
                trackEvent(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), currentConfig.token, currentConfig.loggedIn, currentConfig.userType, currentConfig.loginRequired);
                ActionDispatcher.getInstance().fetchValue(
                    SdkCore.getAppContext().getApplicationContext(),
                    value -> onValueFetched(value)
                );
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.logError(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), StringCrypt.decrypt(new byte[]{},
                        new byte[]{}) + error.getMessage());
                reportError(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), error.getMessage());
                // Cleared before the retry so the guard does not block it; a final failure answers
                // only pendingCallback with 500 and keeps the old currentConfig.
                requestInFlight = false;
                if (refreshRetryCount == 0) {
                    refreshRetryCount++;
                    AppLog.logError(StringCrypt.decrypt(new byte[]{},
                            new byte[]{}), StringCrypt.decrypt(new byte[]{},
                            new byte[]{}));
                    refreshUserInfo();
                } else {
                    if (pendingCallback != null) {
                        AdInfo5 fb = new AdInfo5();
                        fb.code = 500;
                        pendingCallback.onResult(fb);
                        pendingCallback = null;
                    }
                }
            }
        });
    }

    private void fetchUserInfo() {
        if (userInfoLoading) {
            return;
        }
        userInfoLoading = true;
        // UserInfoResponseListener parses the response and reaches applyLoginResult, which clears
        // userInfoLoading.
        new StatsReporter(SdkCore.getAppContext().getApplicationContext()).reportNow(false, new UserInfoResponseListener(this), new RequestCallbacks.ErrorCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.logError(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), StringCrypt.decrypt(new byte[]{},
                        new byte[]{}) + error.getMessage());
                reportError(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), error.getMessage());
                if (userInfoRetryCount == 0) {
                    userInfoRetryCount++;
                    AppLog.logError(StringCrypt.decrypt(new byte[]{},
                            new byte[]{}), StringCrypt.decrypt(new byte[]{},
                            new byte[]{}));
                    // Cleared before the retry, or the guard would stop the second attempt.
                    userInfoLoading = false;
                    fetchUserInfo();
                } else {
                    NetworkResponse2 result = new NetworkResponse2();
                    result.code = 500;
                    dispatchResult(result);
                    userInfoLoading = false;
                }
            }
        });
    }

    private void dispatchResult(NetworkResponse2 result) {
        // Any result, success or failure, ends a deferred login sync.
        pendingLoginSync = false;
        // When privacy is allowed and a successful result is not enabled, the agreement state is
        // updated before any caller is told.
        if (PrivacyPolicyManager.getInstance().isAllowed() && result.code == 200 && !result.isEnabled()) {
            PrivacyPolicyManager.getInstance().updateAgreement(false, true);
        }
        if (pendingCallbacks == null) {
            return;
        }
        for (ResultCallback2 callback : pendingCallbacks) {
            callback.onResult(result);
        }
        // Every queued caller is answered once and the queue is emptied, so a caller needs a new
        // checkLogin for a later result.
        pendingCallbacks.clear();
    }

    private void startAdSources() {
        // Ad sources start only for users who are not logged in, by override or cached flag.
        if (isLoggedIn()) {
            return;
        }
        if (SdkCore.getConfig() != null) {
            AdSourceManager.getInstance(SdkCore.getConfig()).startAll();
        }
    }

    private AdInfo5 readCachedConfig() {
        try {
            String raw = prefs.getString(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}));
            if (!TextUtils.isEmpty(raw)) {
                return JSON.parseObject(raw, AdInfo5.class);
            }
        } catch (Exception e) {
        }
        return null;
    }

    public void loadCache() {
        // Preferences are read only on the first call; later calls only push the in-memory token
        // to SdkCore's config again.
        if (!cacheLoaded) {
            String storedToken = prefs.getString(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}));
            // A missing login flag counts as true.
            boolean storedFlag = prefs.getBooleanOrDefault(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), true);
            userToken = storedToken;
            cachedLoggedIn = storedFlag;
            userType = prefs.getInt(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}));
            loginRequired = prefs.getBoolean(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}));
            // The override is read only if stored, so it stays null and isLoggedIn falls back to
            // cachedLoggedIn.
            if (prefs.contains(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}))) {
                loginOverride = prefs.getBoolean(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}));
            }
            cacheLoaded = true;
        }
        if (!TextUtils.isEmpty(userToken) && SdkCore.getConfig() != null) {
            SdkCore.getConfig().setUserToken(userToken);
        }
    }

    private void applyConfig(String token, boolean logged, int type, boolean required, boolean doCache, Boolean overrideEnabled) {
        userToken = token;
        cachedLoggedIn = logged;
        userType = type;
        // Runs when login turns required, or when a check was left open. Example: required goes
        // false to true while SdkCore reports a logged-in user, so the check is left open; a later
        // call with required true and no logged-in user disables ConfigManager.
        if (required && (!loginRequired || loginPendingCheck)) {
            if (!SdkCore.isUserLoggedIn()) {
                ConfigManager.getInstance().disable();
                loginPendingCheck = false;
            } else {
                loginPendingCheck = true;
            }
        }
        loginRequired = required;
        // A null verdict clears the in-memory override, so isLoggedIn falls back to
        // cachedLoggedIn.
        loginOverride = overrideEnabled;
        if (!TextUtils.isEmpty(token) && SdkCore.getConfig() != null) {
            SdkCore.getConfig().setUserToken(token);
        }
        if (doCache) {
            // An empty token is not stored, so the last stored token stays for the next launch.
            if (!TextUtils.isEmpty(token)) {
                prefs.setString(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), token);
            }
            prefs.setBoolean(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), logged);
            prefs.setInt(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), type);
            prefs.setBoolean(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), required);
            // A null verdict is not written, so an override stored earlier is still read by
            // loadCache on the next launch.
            if (overrideEnabled != null) {
                prefs.setBoolean(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), overrideEnabled.booleanValue());
            }
        }
    }

    private void reportError(String code, String message) {
        JSONObject data = new JSONObject();
        try {
            data.put(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), code);
            // A null message is replaced by a fixed default string so the event always has a
            // message field.
            String value = message == null ? StringCrypt.decrypt(new byte[]{},
                            new byte[]{}) : message;
            data.put(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.logInfo(StringCrypt.decrypt(new byte[]{},
                new byte[]{}), StringCrypt.decrypt(new byte[]{},
                new byte[]{}) + data.toString());
        UroiReporter.getInstance(SdkCore.getAppContext())
                .dispatchEvent(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), data);
    }

    private void trackEvent(String action, String token, boolean loggedIn, int userType, boolean loginRequired) {
        JSONObject data = new JSONObject();
        try {
            data.put(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), action);
            data.put(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), StringCrypt.decrypt(new byte[]{},
                    new byte[]{}));
            // Android's JSONObject drops the key when the value put is null, so a missing token
            // leaves the field out.
            data.put(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), token);
            data.put(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), loggedIn);
            data.put(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), userType);
            data.put(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), loginRequired);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.logInfo(StringCrypt.decrypt(new byte[]{},
                new byte[]{}), StringCrypt.decrypt(new byte[]{},
                new byte[]{}) + data.toString());
        UroiReporter.getInstance(SdkCore.getAppContext())
                .dispatchEvent(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), data);
    }

    private void deliverAsync(final NetworkResponse2 info) {
        // Either way the response reaches applyResult; the listener path sets overrideEnabled and
        // returns on the UI thread through ApplyResultCallback.
        if (SdkCore.getConfig().getLoadListener() != null) {
            SdkCore.getConfig().getLoadListener().load(info, new ApplyResultCallback(this, info));
        } else {
            applyResult(info, null);
        }
    }
}
