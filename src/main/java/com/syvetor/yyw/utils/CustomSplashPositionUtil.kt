package com.syvetor.yyw.utils

import unnamed.AppOpenTracker

class CustomSplashPositionUtil {

    companion object {
        private val INSTANCE: CustomSplashPositionUtil by lazy { CustomSplashPositionUtil() }

        fun getInstance(): CustomSplashPositionUtil = INSTANCE
    }

    var linkUrl: String = ""
        get() {
            AppOpenTracker.getInstance().onResume()
            return field
        }

    var titleText: String = ""

    var imageUrl: String = ""

    var positionKey: String = ""
}
