package com.syvetor.basis.componentprovider.account

import unnamed.UserInfo2

/**
 * The signed-in account of the app (user id, access token, cached user info); refresh logs in again
 * when no account is cached.
 */
interface IAccountService {
    fun getUserId(): String?
    fun getToken(): String?
    fun getUserInfo(): UserInfo2?
    fun refresh()
}
