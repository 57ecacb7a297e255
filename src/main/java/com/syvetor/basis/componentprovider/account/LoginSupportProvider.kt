package com.syvetor.basis.componentprovider.account

import android.content.Context
import unnamed.LoginManager2
import unnamed.UserInfo2

/**
 * The signed-in user as LoginManager2 keeps it (in memory, else from its cache).
 */
class LoginSupportProvider : ILoginSupportProvider {
    override fun init(context: Context?) {
    }

    override fun getUserInfo(): UserInfo2? = LoginManager2.getInstance().userInfo
}
