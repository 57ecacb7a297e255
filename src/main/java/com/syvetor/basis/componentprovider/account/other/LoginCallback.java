package com.syvetor.basis.componentprovider.account.other;

/**
 * Follows a third-party login: which way it goes, then success or error.
 */
public interface LoginCallback {

    enum LOGIN_STYLE {
        WEIXIN
    }

    void onLoginStyle(LOGIN_STYLE style);

    void onError();

    void onSuccess();
}
