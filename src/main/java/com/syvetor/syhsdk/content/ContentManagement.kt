/*
 * Builds ContentConfig objects from a ContentPosInfo and uses them either to create news fragments
 * through NewsContentHelper or to send ContentStatistics requests; initSdk sets up ContentSdk.
 * Every public builder first overwrites posInfo.tags and only then calls buildConfig, so those
 * tags become config.channelIds. The caller's posInfo object is therefore changed by each call.
 */
package com.syvetor.syhsdk.content

import androidx.fragment.app.Fragment
import com.talratra.guang.content.base.ContentParams
import com.talratra.guang.content.base.model.ContentConfig
import com.talratra.guang.content.base.model.ContentConfigPlatform
import com.talratra.guang.content.base.network.stat.ContentStatistics
import com.talratra.guang.content.core.ContentSdk
import kotlin.LazyThreadSafetyMode
import unnamed.AppSupportUtils
import unnamed.ContentPosInfo
import unnamed.Constants4
import unnamed.NewsContentHelper
import unnamed.FeatureFlags
import com.syvetor.basis.componentprovider.app.IContentService
import unnamed.StringCrypt

/**
 * The constructor is private, so getInstance is the only way to get an instance.
 */
class ContentManagement private constructor() : IContentService {

    companion object {
        /**
         * SYNCHRONIZED lazy creates exactly one instance, even when the first calls come from
         * several threads at once.
         */
        private val instance = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ContentManagement()
        }

        fun getInstance() = instance.value
    }

    private val fragmentFactory = NewsContentHelper()

    /**
     * When posInfo is null, every field stays null except prdId, which always comes from
     * Constants4.PRODUCT_ID.
     */
    private fun buildConfig(posInfo: ContentPosInfo?): ContentConfig {
        val config = ContentConfig()
        config.contentPosId = posInfo?.contentPosId
        config.contentPosName = posInfo?.contentPosName
        config.prdId = Constants4.PRODUCT_ID
        config.channelIds = posInfo?.tags
        // sessionId is filled from contentType, not from a session field.
        config.sessionId = posInfo?.contentType
        return config
    }

    //创建yyw内容中心信息
    fun createFeedFragment(posInfo: ContentPosInfo?): Fragment {
        // This clears the caller's tags, so channelIds becomes an empty list; a null posInfo skips
        // the assignment.
        posInfo?.tags = arrayListOf()
        val config = buildConfig(posInfo)
        // request23 is called before platform, type and style are set on this config.
        ContentStatistics.newRequest(StringCrypt.decrypt(byteArrayOf(),byteArrayOf())).config(config).request23()
        config.platform = ContentConfigPlatform.CSJ_INFO.platform
        config.type = StringCrypt.decrypt(byteArrayOf(),byteArrayOf())
        config.style = StringCrypt.decrypt(byteArrayOf(),byteArrayOf())
        return fragmentFactory.createNewsTabsFragment(config)
    }

    fun preloadContent(posInfo: ContentPosInfo?) {
        posInfo?.tags = arrayListOf()
        val config = buildConfig(posInfo)
        ContentStatistics.newRequest(StringCrypt.decrypt(byteArrayOf(),byteArrayOf())).config(config).request23()
    }

    //渠道信息
    fun createChannelFragment(channelId: String, posInfo: ContentPosInfo?): Fragment {
        // For example, channelId "x" yields channelIds ["x"].
        posInfo?.tags = arrayListOf(channelId)
        val config = buildConfig(posInfo)
        config.platform = ContentConfigPlatform.CSJ_INFO.platform
        config.type = StringCrypt.decrypt(byteArrayOf(),byteArrayOf())
        config.style = StringCrypt.decrypt(byteArrayOf(),byteArrayOf())
        return fragmentFactory.createNewsOneTabFragment(channelId,config)
    }

    fun requestChannel(channelId: String?,posInfo: ContentPosInfo?){
        // channelId may be null, in which case the list holds a single null entry.
        posInfo?.tags = arrayListOf(channelId)
        val config = buildConfig(posInfo)
        ContentStatistics.newRequest(StringCrypt.decrypt(byteArrayOf(),byteArrayOf())).config(config).request23()
    }

    override fun initSdk(){
        val params = ContentParams.newBuilder().apply {
            // The SDK debug flag follows FeatureFlags.getSkipAds().
            debug(FeatureFlags.getSkipAds())
        }.build()

        // The application context comes from AppSupportUtils, so this method needs no Context
        // parameter.
        ContentSdk.init(AppSupportUtils.getApplication(), params)
    }
}
