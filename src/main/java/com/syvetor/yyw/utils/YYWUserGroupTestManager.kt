/*
 * Keeps several user-group strings in memory, each filled from MmkvCacheStore on its first read
 * and written back when set to a non-null value. The getParsed methods pass one cached string to
 * parseUserGroupValue, which returns the second piece of the first two-piece entry whose first
 * piece passes isGroupKeyValid, or an empty string. hasValidUserGroupTag applies the same key
 * check to the tag string directly. All callers share one lazily created instance.
 */
package com.syvetor.yyw.utils

import unnamed.IdCodec
import unnamed.MmkvCacheStore

class YYWUserGroupTestManager {

    companion object {
        /**
         * Created on first access of instance; the default lazy mode synchronizes that first
         * creation.
         */
        private val userGroupTestManager: YYWUserGroupTestManager by lazy { YYWUserGroupTestManager() }

        val instance: YYWUserGroupTestManager
            get() = userGroupTestManager
    }

    var userGroupRaw: String? = null
        get() {
            // A null field means not yet loaded; if the store also yields null, the next read
            // tries the store again.
            if (field == null) {
                field = MmkvCacheStore.getRedpackTextA()
            }
            return field
        }
        set(value) {
            field = value
            // Assigning null clears only the cached copy and writes nothing, so the next read
            // reloads from the store.
            value?.let {
                MmkvCacheStore.setRedpackTextA(it)
            }
        }

    var userGroupAlt: String? = null
        get() {
            if (field == null) {
                field = MmkvCacheStore.getWidgetFlagText()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                MmkvCacheStore.setRedpackImgsValue(it)
            }
        }

    var userGroupOverride: String? = null
        get() {
            if (field == null) {
                field = MmkvCacheStore.getRedpackImgs()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                MmkvCacheStore.setRedpackImgs(it)
            }
        }

    var userGroupTag: String? = null
        get() {
            if (field == null) {
                field = MmkvCacheStore.getShortcutValue()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                MmkvCacheStore.setShortcutIdValue(it)
            }
        }

    var userGroupDefault: String? = null
        get() {
            if (field == null) {
                field = MmkvCacheStore.getToggleOn()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                MmkvCacheStore.setCacheTextD(it)
            }
        }

    // Returns the value of the first key/value entry whose key is accepted by isGroupKeyValid
    private fun parseUserGroupValue(value: String?): String {
        // Any exception while splitting is printed and swallowed, giving the same empty result as
        // no match.
        try {
            if (!value.isNullOrEmpty()) {
                val content = value.split(*arrayOf<String>())
                for (str in content) {
                    val subContent = str.split(*arrayOf<String>())
                    // Entries that do not split into exactly two pieces are skipped rather than
                    // treated as an error.
                    if (subContent.size == 2) {
                        val key = subContent[0]
                        val groupValue = subContent[1]
                        if (isGroupKeyValid(key)) {
                            return groupValue
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun getParsedUserGroup(): String {
        return parseUserGroupValue(userGroupAlt)
    }

    fun getParsedUserGroupAlt(): String {
        return parseUserGroupValue(userGroupRaw)
    }

    fun getParsedDefaultGroup(): String {
        return parseUserGroupValue(userGroupOverride)
    }

    private fun isGroupKeyValid(value: String?): Boolean {
        return IdCodec.containsCurrentSuffix(value)
    }

    fun hasValidUserGroupTag(): Boolean {
        return isGroupKeyValid(userGroupTag)
    }
}
