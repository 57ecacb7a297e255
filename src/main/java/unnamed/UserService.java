package unnamed;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

public interface UserService extends AdCallbackBase {

    public UserInfo getUserInfo();

    public boolean isLoggedIn();

    public void setToken(String token);

    public boolean isVip();

    public void updateProfile(String username, String status, String avatar, String vipType);

    public long getUserId();

    public void refreshUserInfo(RequestCallbacks.ResponseListener<UserInfo> listener, RequestCallbacks.ErrorListener errorListener);

    public void logout();

    public long getLastSyncTime();

    public void setLastSyncTime(long timestamp);

    public void postJson(String url, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener);

    public void getJson(String url, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener);

    public void setListener(ResultCallback6<UserInfo> UserListener);

    void login(ItemInfo info, RequestCallbacks.ResponseListener<UserInfo> listener, RequestCallbacks.ErrorListener errorListener);

    // Alipay sign-in (pay area): keeps the signed-in user's id
    void saveUserId(String userId);
}
