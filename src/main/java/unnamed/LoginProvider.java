package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

/**
 * Signs the user in with WeChat (LoginManager).
 */
public interface LoginProvider {

    void loginWithWeixin(String pageTitle, Context context, @Nullable LoginCallback loginCallback);
}
