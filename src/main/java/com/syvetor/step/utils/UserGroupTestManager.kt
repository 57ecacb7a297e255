/*
 * Holds a set of string settings, each kept in memory and backed by AppCacheStore: a value is read
 * from the store on first access and written through on each non-null assignment. Boolean checks
 * pass one setting to a shared predicate that defers to IdCodec, and some also require that
 * DeviceFlags reports no emulator or that UserConfigManager.getFlag is true. Other settings hold
 * key and value entries, and the extract methods return the value of the first entry whose key
 * passes the same predicate. Two such results are cached as a token and a secret and compared with
 * decrypted constants. One shared instance is reached through getInstance.
 */
package com.syvetor.step.utils

import com.blankj.utilcode.util.RomUtils
import org.json.JSONObject
import unnamed.AppCacheStore
import unnamed.DeviceFlags
import unnamed.IdCodec
import unnamed.StringCrypt
import unnamed.UserConfigManager

/**
 * The constructor is private, so outside code reaches the single instance through the companion's
 * getInstance; every cached field, and the resolved token and secret, therefore live as long as
 * that instance.
 */
class UserGroupTestManager private constructor() {
    /**
     * Every property below follows this pattern: the backing field starts null and is filled from
     * AppCacheStore on the first read, so callers go through the property and never need to touch
     * the store directly.
     */
    var flavorId: String? = null
        get() {
            // If the store also returns null, the field stays null and the next read asks the
            // store again instead of caching the miss.
            if (field == null) {
                field = AppCacheStore.getFlavorId()
            }
            return field
        }
        set(value) {
            // The field is updated before the store, and only non-null values are written;
            // assigning null clears the in-memory copy but leaves the stored value, so the next
            // read loads the old value back.
            field = value
            value?.let {
                AppCacheStore.setFlavorId(it)
            }
        }
    var tracking: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getTracking()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setTracking(it)
            }
        }
    /**
     * Unlike the entry-style properties further down, this value is tested as a whole by
     * isStickFoundEnabled rather than split into key and value parts.
     */
    var stickFound: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getStickFound()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setStickFound(it)
            }
        }
    var limitAdStickFound: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getLimitAdStickFound()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setLimitAdStickFound(it)
            }
        }
    var standardVersion: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getStandardVersion()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setStandardVersion(it)
            }
        }
    var pointDayShowStatus: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getPointDayShowStatus()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setPointDayShowStatus(it)
            }
        }
    var rewardVideoAdPriceInfo: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getRewardVideoAdPriceInfo()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setRewardVideoAdPriceInfo(it)
            }
        }
    var oneDayFirst: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getOneDayFirst()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setOneDayFirst(it)
            }
        }
    var filterOutTrackingInfo: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getFilterOutTrackingInfo()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setFilterOutTrackingInfo(it)
            }
        }
    var switchAds: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getSwitchAds()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setSwitchAds(it)
            }
        }
    var handLoca: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getHandLoca()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setHandLoca(it)
            }
        }
    var lotteryTrackingInfo: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getLotteryTrackingInfo()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                val logMessage = StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + it
                AppCacheStore.setLotteryTrackingInfo(it)
            }
        }
    /**
     * Read through extractValueFallback by extractSmearTown, not through extractValue.
     */
    var smearTown: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getSmearTown()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setSmearTown(it)
            }
        }
    var duanHandEntered: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getDuanHandEntered()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setDuanHandEntered(it)
            }
        }
    /**
     * Split into entries by extractChannelReview, whose result extractSubstringValue then cuts
     * between two markers.
     */
    var channelReview: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getChannelReview()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                val logMessage = StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + it
                AppCacheStore.setChannelReview(it)
            }
        }
    var twpUser: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getTwpUser()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setTwpUser(it)
            }
        }
    var incomeCivilTest: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getIncomeCivilTest()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                val logMessage = StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + it
                AppCacheStore.setIncomeCivilTest(it)
            }
        }
    var tencentAdData: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getTencentAdData()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setTencentAdData(it)
            }
        }
    var duAdHands: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getDuAdHands()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setDuAdHands(it)
            }
        }
    var timeType: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getTimeType()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setTimeType(it)
            }
        }
    var duRake: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getDuRake()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setDuRake(it)
            }
        }
    var duDeviceKey: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getDuDeviceKey()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setDuDeviceKey(it)
            }
        }
    var bindHands: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getBindHands()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setBindHands(it)
            }
        }
    /**
     * Source of the cached token: resolveToken extracts from this value once, so assigning a new
     * value later does not change a token that has already been resolved.
     */
    var predictTime: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getPredictTime()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setPredictTime(it)
            }
        }
    var dollhouseWares: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getDollhouseWares()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setDollhouseWares(it)
            }
        }
    /**
     * Read through extractValueFallback by extractDollhouseBriefcase.
     */
    var dollhouseBriefcase: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getDollhouseBriefcase()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setDollhouseBriefcase(it)
            }
        }
    var pickedWares: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getPickedWares()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setPickedWares(it)
            }
        }
    var shootTest: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getShootTest()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setShootTest(it)
            }
        }
    var pickedDurationTest: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getPickedDurationTest()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setPickedDurationTest(it)
            }
        }
    var boardRuleNumber: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getBoardRuleNumber()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setBoardRuleNumber(it)
            }
        }

    /**
     * Only honoured when UserConfigManager.getFlag is true; see isSignBusinessTrackingInfoEnabled.
     */
    var signBusinessTrackingInfo: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getSignBusinessTrackingInfo()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setSignBusinessTrackingInfo(it)
            }
        }
    var duBuildAppSupportList: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getDuBuildAppSupportList()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setDuBuildAppSupportList(it)
            }
        }
    var frequencyTest: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getFrequencyTest()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setFrequencyTest(it)
            }
        }
    /**
     * Holds key and value entries; extractAmGetTest returns the value whose key passes
     * isEnabledValue instead of testing the whole string.
     */
    var amGetTest: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getAmGetTest()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                val logMessage = StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + it
                AppCacheStore.setAmGetTest(it)
            }
        }
    var frequencyList: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getFrequencyList()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setFrequencyList(it)
            }
        }
    var startHandTest: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getStartHandTest()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setStartHandTest(it)
            }
        }
    /**
     * Only honoured when UserConfigManager.getFlag is true; see isJIdListEnabled.
     */
    var jIdList: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getJIdList()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setJIdList(it)
            }
        }
    /**
     * Source of the cached secret: resolveSecret extracts from this value once, so later
     * assignments are not seen after the secret has been resolved.
     */
    var needDuHandImitatePattern: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getNeedDuHandImitatePattern()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setNeedDuHandImitatePattern(it)
            }
        }
    var dashingTest: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getDashingTest()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setDashingTest(it)
            }
        }
    var amGetUnSpent: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getAmGetUnSpent()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setAmGetUnSpent(it)
            }
        }
    var showDrServiceFlow: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getShowDrServiceFlow()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setShowDrServiceFlow(it)
            }
        }
    var signBusinessInfoJWebStoreEnable: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getSignBusinessInfoJWebStoreEnable()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setSignBusinessInfoJWebStoreEnable(it)
            }
        }
    /**
     * Ignored on Vivo devices, because extractSearchWares returns early there.
     */
    var searchWares: String? = null
        get() {
            if (field == null) {
                field = AppCacheStore.getSearchWares()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                AppCacheStore.setSearchWares(it)
            }
        }

    fun isStandardVersionEnabled(): Boolean {
        return isEnabledValue(standardVersion)
    }

    fun isStickFoundEnabled(): Boolean {
        return isEnabledValue(stickFound)
    }

    /**
     * Single predicate behind every flag check, every extract key match and the JSON match in this
     * class; it passes the raw value, null included, straight to IdCodec.containsCurrentSuffix, so
     * changing it changes all of them at once.
     */
    private fun isEnabledValue(input: String?): Boolean {
        return IdCodec.containsCurrentSuffix(input)
    }

    /**
     * Both conditions must hold; && stops before reading jIdList when UserConfigManager.getFlag
     * returns false, so in that case the lazy load from AppCacheStore does not happen.
     */
    fun isJIdListEnabled(): Boolean {
        return UserConfigManager.getFlag() && isEnabledValue(jIdList)
    }

    fun isHandLocaEnabled(): Boolean {
        return isEnabledValue(handLoca)
    }

    fun isShootTestEnabled(): Boolean {
        return isEnabledValue(shootTest)
    }

    fun isOneDayFirstEnabled(): Boolean {
        return isEnabledValue(oneDayFirst)
    }

    fun isRewardVideoAdPriceInfoEnabled(): Boolean {
        return isEnabledValue(rewardVideoAdPriceInfo)
    }

    /**
     * The emulator check runs first; on an emulator the method returns false without reading
     * pickedDurationTest. The same gate guards dashingTest, filterOutTrackingInfo, tencentAdData,
     * pointDayShowStatus and boardRuleNumber.
     */
    fun isPickedDurationTestEnabled(): Boolean {
        return !DeviceFlags.isEmulator() && isEnabledValue(pickedDurationTest)
    }

    fun isDashingTestEnabled(): Boolean {
        return !DeviceFlags.isEmulator() && isEnabledValue(dashingTest)
    }

    fun isFilterOutTrackingInfoEnabled(): Boolean {
        return !DeviceFlags.isEmulator() && isEnabledValue(filterOutTrackingInfo)
    }

    /**
     * True when any of four emulator-gated checks passes, tested in this order with short-circuit;
     * because each of the four requires no emulator, the result on an emulator is always false.
     */
    fun hasAnyFlag(): Boolean {
        return isTencentAdDataEnabled() || isPickedDurationTestEnabled() || isDashingTestEnabled() || isPointDayShowStatusEnabled()
    }

    fun isShowDrServiceFlowEnabled(): Boolean {
        return isEnabledValue(showDrServiceFlow)
    }

    fun isLimitAdStickFoundEnabled(): Boolean {
        return isEnabledValue(limitAdStickFound)
    }

    fun isStartHandTestEnabled(): Boolean {
        return isEnabledValue(startHandTest)
    }

    fun isDuanHandEnteredEnabled(): Boolean {
        return isEnabledValue(duanHandEntered)
    }

    fun isPickedWaresEnabled(): Boolean {
        return isEnabledValue(pickedWares)
    }

    fun isFrequencyListEnabled(): Boolean {
        return isEnabledValue(frequencyList)
    }

    /**
     * Gated by UserConfigManager.getFlag in the same way as isJIdListEnabled, so
     * signBusinessTrackingInfo is not read when the flag is false.
     */
    fun isSignBusinessTrackingInfoEnabled(): Boolean {
        return UserConfigManager.getFlag() && isEnabledValue(signBusinessTrackingInfo)
    }

    fun isTencentAdDataEnabled(): Boolean {
        return !DeviceFlags.isEmulator() && isEnabledValue(tencentAdData)
    }

    fun isSignBusinessInfoJWebStoreEnabled(): Boolean {
        return isEnabledValue(signBusinessInfoJWebStoreEnable)
    }

    fun isDuBuildAppSupportListEnabled(): Boolean {
        return isEnabledValue(duBuildAppSupportList)
    }

    fun isFrequencyTestEnabled(): Boolean {
        return isEnabledValue(frequencyTest)
    }

    fun isTrackingEnabled(): Boolean {
        return isEnabledValue(tracking)
    }

    fun isDuRakeEnabled(): Boolean {
        return isEnabledValue(duRake)
    }

    fun isAmGetUnSpentEnabled(): Boolean {
        return isEnabledValue(amGetUnSpent)
    }

    fun isFlavorIdEnabled(): Boolean {
        return isEnabledValue(flavorId)
    }

    fun isTwpUserEnabled(): Boolean {
        return isEnabledValue(twpUser)
    }

    fun isTimeTypeEnabled(): Boolean {
        return isEnabledValue(timeType)
    }

    fun isBindHandsEnabled(): Boolean {
        return isEnabledValue(bindHands)
    }

    fun isDuDeviceKeyEnabled(): Boolean {
        return isEnabledValue(duDeviceKey)
    }

    fun isSwitchAdsEnabled(): Boolean {
        return isEnabledValue(switchAds)
    }

    fun isPointDayShowStatusEnabled(): Boolean {
        return !DeviceFlags.isEmulator() && isEnabledValue(pointDayShowStatus)
    }

    fun isBoardRuleNumberEnabled(): Boolean {
        return !DeviceFlags.isEmulator() && isEnabledValue(boardRuleNumber)
    }

    /**
     * Cached results of resolveToken and resolveSecret; the empty string marks a value not yet
     * resolved, so each is computed on first use and then kept for the life of the singleton.
     */
    private var resolvedToken: String = ""
    private var resolvedSecret: String = ""

    /**
     * Takes the predictTime entry whose key passes isEnabledValue, and only if that yields nothing
     * falls back to a decrypted default; once a value is cached, later changes to predictTime are
     * not seen.
     */
    private fun resolveToken(): String {
        if (resolvedToken == "") {
            resolvedToken = extractValueFallback(predictTime)
            if (resolvedToken == "") {
                resolvedToken = StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            }
        }
        return resolvedToken
    }

    /**
     * Same steps as resolveToken, but reads needDuHandImitatePattern and fills resolvedSecret,
     * which only isSpecialToken6 and isSpecialToken7 compare against.
     */
    private fun resolveSecret(): String {
        if (resolvedSecret == "") {
            resolvedSecret = extractValueFallback(needDuHandImitatePattern)
            if (resolvedSecret == "") {
                resolvedSecret = StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            }
        }
        return resolvedSecret
    }

    // Splits the input into key/value pairs and returns the value of the first key that passes isEnabledValue.
    private fun extractValue(input: String?): String {
        // Null or empty input returns the empty string without any splitting.
        if (input != null && input.isNotEmpty()) {
            try {
                // Entries are checked in order, and the return inside the lambda leaves the whole
                // method on the first match. Example: with three entries where the first key fails
                // the check, the second entry splits into three parts and the third key passes,
                // the second is skipped by the size check and the third's value is returned.
                input.split(*arrayOf<String>()).forEach {
                    val values = it.split(*arrayOf<String>())
                    // Entries with a missing or extra part are skipped rather than treated as
                    // errors.
                    if (values.size == 2) {
                        val key = values[0]
                        val value = values[1]
                        if (isEnabledValue(key)) {
                            return value
                        }
                    }
                }
            } catch (ex: Exception) {
                // Any exception while splitting is printed and the method falls through to the
                // empty result, so callers see a failure the same way as no match.
                ex.printStackTrace()
            }
        }
        return ""
    }

    /**
     * Runs the same split and first-match steps as extractValue; it serves resolveToken,
     * resolveSecret, extractDollhouseBriefcase and extractSmearTown.
     */
    private fun extractValueFallback(input: String?): String {
        if (input != null && input.isNotEmpty()) {
            try {
                input.split(*arrayOf<String>()).forEach {
                    val values = it.split(*arrayOf<String>())
                    if (values.size == 2) {
                        val key = values[0]
                        val value = values[1]
                        if (isEnabledValue(key)) {
                            return value
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return ""
    }

    /**
     * Each public extract method passes one property to extractValue or extractValueFallback and
     * gets an empty string back when nothing matches.
     */
    fun extractAmGetTest(): String {
        return extractValue(amGetTest)
    }

    fun extractDollhouseWares(): String {
        return extractValue(dollhouseWares)
    }

    fun extractChannelReview(): String {
        return extractValue(channelReview)
    }

    fun extractDuAdHands(): String {
        return extractValue(duAdHands)
    }

    fun extractSearchWares(): String {
        // On devices that RomUtils identifies as Vivo the result is empty before searchWares is
        // even read.
        if (RomUtils.isVivo()) {
            return ""
        }
        return extractValue(searchWares)
    }

    fun extractLotteryTrackingInfo(): String {
        return extractValue(lotteryTrackingInfo)
    }

    fun extractDollhouseBriefcase(): String {
        return extractValueFallback(dollhouseBriefcase)
    }

    fun extractIncomeCivilTest(): String {
        return extractValue(incomeCivilTest)
    }

    fun extractSmearTown(): String {
        return extractValueFallback(smearTown)
    }

    fun isSpecialTokenAny(): Boolean {
        // Compares five decrypted constants with the token and stops at the first equal one;
        // resolveToken does its extraction only on the first call, so the later comparisons reuse
        // resolvedToken.
        return StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) == resolveToken() ||
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) == resolveToken() ||
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) == resolveToken() ||
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) == resolveToken() ||
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) == resolveToken()
    }

    /**
     * Each numbered check compares one decrypted constant with a cached value: isSpecialToken1 to
     * isSpecialToken5 use resolveToken, and the last two use resolveSecret.
     */
    fun isSpecialToken1(): Boolean {
        return StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) == resolveToken()
    }

    fun isSpecialToken2(): Boolean {
        return StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) == resolveToken()
    }

    fun isSpecialToken3(): Boolean {
        return StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) == resolveToken()
    }

    fun isSpecialToken4(): Boolean {
        return StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) == resolveToken()
    }

    fun isSpecialToken5(): Boolean {
        return StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) == resolveToken()
    }

    fun isSpecialToken6(): Boolean {
        return StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) == resolveSecret()
    }

    fun isSpecialToken7(): Boolean {
        return StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) == resolveSecret()
    }

    /**
     * Takes the channelReview extraction and returns the text between two markers, starting one
     * character after the first marker's index and ending before the second's; if the first marker
     * is absent the result is empty.
     */
    fun extractSubstringValue(): String {
        val extracted = extractChannelReview()
        try {
            if (extracted.contains(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))) {
                // If the second marker is missing, so indexOf gives -1, or it lies before the
                // start index, substring throws and the catch below turns that into the empty
                // result.
                val sub = extracted.substring(
                    extracted.indexOf(StringCrypt.decrypt(byteArrayOf(), byteArrayOf())) + 1,
                    extracted.indexOf(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
                )
                return sub
            }
        } catch (ex: Exception) {
            // Malformed value: fall through to the empty result.
        }
        return ""
    }

    /**
     * Parses jsonString with org.json and tests the string under jsonKey. A missing key gives
     * optString's empty default, which still goes to isEnabledValue, and text that is not a JSON
     * object makes the constructor throw, so the method returns false.
     */
    fun isJsonKeyMatch(jsonKey: String, jsonString: String): Boolean {
        try {
            val jsonObject = JSONObject(jsonString)
            val value = jsonObject.optString(jsonKey)
            return isEnabledValue(value)
        } catch (ex: Exception) {
            return false
        }
    }

    companion object {
        /**
         * Kotlin's lazy delegate creates the instance on first use and, in its default mode,
         * synchronizes that creation so concurrent first callers get the same object.
         */
        private val userGroupTestManager: UserGroupTestManager by lazy { UserGroupTestManager() }

        /**
         * Entry point for all callers, so the in-memory property caches and the resolved token and
         * secret are shared by every caller of this instance.
         */
        fun getInstance(): UserGroupTestManager = userGroupTestManager
    }
}
