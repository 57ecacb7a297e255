/*
 * Receives an open-SDK BaseResp, an ItemInfo auth result and a UserInfo.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public interface LoginCallback3 {

    void onAuthResult(ItemInfo obj);

    void onResp(BaseResp resp);

    void onUserInfo(UserInfo userInfo);
}
