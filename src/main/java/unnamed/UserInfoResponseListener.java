/*
 * Handles a successful user-info response for AppConfigManager.fetchUserInfo. It parses the
 * record, sets its code to 200, sends a tracking event, then waits for the dispatcher's value
 * before passing the record on. With a load listener the verdict goes through UserInfoCallback;
 * without one the record goes straight to deliverLoginResult.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public class UserInfoResponseListener implements RequestCallbacks.ResponseListener<JSONObject> {
        public final AppConfigManager manager;

        public UserInfoResponseListener(AppConfigManager manager) {
            this.manager = manager;
        }

        private void onValueFetched(AdInfo5 info, String value) {
            if (!TextUtils.isEmpty(value)) {
                // Any non-empty dispatcher value marks the user as logged in, whatever the server
                // returned.
                info.loggedIn = true;
            }
            if (SdkCore.getConfig().getLoadListener() != null) {
                SdkCore.getConfig().getLoadListener().load(info, new UserInfoCallback(this, info));
            } else {
                // With no listener the override stays null, and applyLoginResult runs on whatever
                // thread fetchValue calls back on.
                AppConfigManager.deliverLoginResult(manager, info, null);
            }
        }

        @Override
        public void onResponse(final JSONObject userInfo) {
            AppLog.logDebug(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), StringCrypt.decrypt(new byte[]{},
                    new byte[]{}) + userInfo);
            AdInfo5 info = ResponseParser.parseAdInfo(userInfo);
            info.code = 200;
            String token = info.token;
            boolean loggedIn = info.loggedIn;
            AppConfigManager.sendTrackEvent(manager, StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), token, loggedIn, info.userType, info.loginRequired);
            ActionDispatcher.getInstance().fetchValue(
                SdkCore.getAppContext().getApplicationContext(),
                value -> onValueFetched(info, value)
            );
        }
    }
