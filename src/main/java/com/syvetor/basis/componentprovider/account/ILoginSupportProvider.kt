package com.syvetor.basis.componentprovider.account

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.UserInfo2

/**
 * The signed-in user, for the code that signs requests or limits ads by account age.
 */
interface ILoginSupportProvider : IProvider {
    /** the signed-in user, or null when nobody is signed in */
    fun getUserInfo(): UserInfo2?
}
