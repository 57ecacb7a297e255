/*
 * Implements LoginCallback with empty bodies, so login style, error and success notifications are
 * ignored.
 */
package unnamed;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public class EmptyLoginCallback implements LoginCallback {
    @Override
    public void onLoginStyle(LOGIN_STYLE style) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onSuccess() {

    }
}
