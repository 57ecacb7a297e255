package com.syvetor.basis.componentprovider.account

import unnamed.UserInfo2

/** The signed-in user as the app's features read it: user info, tag, cash amount and token. */
interface IUserProvider {
    fun getUserInfo(): UserInfo2?
    fun getUserTag(): String?
    fun getAmount(): String?
    fun getUserToken(): String?
}
