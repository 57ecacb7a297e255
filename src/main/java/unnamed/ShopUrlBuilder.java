/*
 * Builds link strings in which an address made of a host plus a path travels as a URL-encoded
 * value, and opens a few pages directly. Most builders follow the same steps. They take the host
 * that ApiRequestBuilder.getBaseHost returns for the current FeatureFlags.getSkipAds() value,
 * append a path constant and sometimes caller values, encode that whole address, and put another
 * constant in front of it. Some builders wrap the address twice or pass it through a format
 * template. The open methods hand a finished address to NavigationHelper.openPage or build an
 * ARouter route. Every text piece comes from StringCrypt.decrypt, and the constant fields are the
 * only state.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * All members are static and nothing here changes after class initialization, so calls need no
 * instance and can come in any order. Each builder calls ApiRequestBuilder.getBaseHost again
 * instead of keeping a cached host.
 */
public class ShopUrlBuilder {

    /**
     * Each field is filled once, when the class initializes, from a StringCrypt.decrypt call. If
     * any of those calls throws, the first use of the class fails with
     * ExceptionInInitializerError, and later uses fail with NoClassDefFoundError. The public
     * fields can also be read by other classes.
     */
    public static final String defaultTag = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String queryPrefix = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String logTag = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String wxPrefix = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String shareParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String ticketParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String couponParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String shopParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String scanParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String signInParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String orderParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String goodsParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String payParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String vipPathSegment = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String tributeParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String vipParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String moneyParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String activityParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String nameParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String sqlParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String sourceParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String productParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String youzanParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String giftParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String gatewayParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String tagParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String scenePath = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String activityTypeParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String skuParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String recordParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String tabParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String productSegment = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String sourceIdParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String itemParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String orderIdParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String htmlParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String userParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String signParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String signedShareParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String userIdParam = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String vipPath = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String scenePathPrefix = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String skuPrefix = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    /**
     * Unlike the builders, this passes the host and path unencoded and without a prefix straight
     * to NavigationHelper.openPage, always with null as the second argument.
     */
    public static void openShopHome() {
        String url = ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + StringCrypt.decrypt(new byte[]{}, new byte[]{});
        NavigationHelper.openPage(url, null);
    }

    public static String buildShopUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + skuParam);
        return s1 + s2;
    }

    /**
     * productSourceId is joined after a separator constant before encoding, so it is escaped along
     * with the rest. A null id becomes the text "null" through string concatenation.
     */
    public static String buildProductSourceUrl(String productSourceId) {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + productParam + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + productSourceId);
        return s1 + s2;
    }

    /**
     * The inner path here is couponParam; signInParam is used only by the two double-wrapped
     * sign-in builders further down.
     */
    public static String buildSignInUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + couponParam);
        return s1 + s2;
    }

    /**
     * Encodes recordParam, whereas buildRecordUrl encodes tagParam, so the two results differ in
     * their path.
     */
    public static String buildRecordPathUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + recordParam);
        return s1 + s2;
    }

    /**
     * The inner address comes from buildQueryUrl, so changing that method's path also changes this
     * link.
     */
    public static String buildGiftUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(buildQueryUrl());
        return s1 + s2;
    }

    public static String buildVipUrl() {
        String emptySeg = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String encodedInner = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + youzanParam);
        return emptySeg + encodedInner;
    }

    public static String buildCouponUrl() {
        String s = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        return s + URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + userParam);
    }

    /**
     * tab is appended in decimal directly after tabParam with no separator; for example, 3 adds
     * "3". A negative value keeps its minus sign, which URLEncoder leaves as it is.
     */
    public static String buildTabUrl(int tab) {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + tabParam + tab);
        return s1 + s2;
    }

    /**
     * The inner address appears twice. The first copy is p1 followed by the encoded host path.
     * After a separator constant comes the second copy, in which p1 and the path are encoded
     * together, so the prefix is escaped too. For illustration, p1 "x?u=" and p2 "h/s" give
     * "x?u=h%2Fs", then the separator, then "x%3Fu%3Dh%2Fs".
     */
    public static String buildGatewayUrl() {
        String p1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String p2 = ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + signParam;
        String enc = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(p1 + p2);
        String wrapped = p1 + URLEncoder.encode(p2) + enc;
        return wrapped;
    }

    public static String buildUserUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + activityParam);
        return s1 + s2;
    }

    public static String buildRecordUrl() {
        String s = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        return s + URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + tagParam);
    }

    /**
     * This is a plain, case-sensitive substring test for htmlParam anywhere in url; a null url
     * throws NullPointerException.
     */
    public static boolean isTargetUrl(String url) {
        return url.contains(htmlParam);
    }

    /**
     * The host plays no part here: the inner address is built only from two constants placed
     * around Constants4.pathValue, so FeatureFlags and ApiRequestBuilder do not affect this
     * result.
     */
    public static String buildWxUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s3 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s4 = URLEncoder.encode(s2 + Constants4.pathValue + s3);
        return s1 + s4;
    }

    public static String buildShareUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + shareParam);
        return s1 + s2;
    }

    /**
     * productId follows productSegment directly, without a separator constant, and is escaped by
     * the single encode of the whole address.
     */
    public static String buildProductUrl(String productId) {
        String pre = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String enc = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + productSegment + productId);
        return pre + enc;
    }

    /**
     * Same path field as buildSceneUrl, plus a separator and the id. A null id is appended as
     * "null".
     */
    public static String buildSourceUrl(String productSourceId) {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + scenePath + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + productSourceId);
        return s1 + s2;
    }

    /**
     * Logs the finished link at error level, after a decrypted message prefix, then returns it.
     * The log line and the return value are built from the same s1 and enc, so they always match.
     */
    public static String buildDebugUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + logTag;
        String enc = URLEncoder.encode(s2);
        Log.e(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + s1 + enc);
        return s1 + enc;
    }

    public static String buildTributeUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + giftParam);
        return s1 + s2;
    }

    public static String buildYouzanOrderUrl(String youzanOrderId) {
        String encoded;
        // TextUtils.isEmpty treats both null and "" as empty, so an absent id leaves off the
        // separator constant as well as the id.
        if (TextUtils.isEmpty(youzanOrderId)) {
            encoded = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + orderIdParam);
        } else {
            encoded = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + orderIdParam + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + youzanOrderId);
        }
        String tpl = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        // String.format puts the already-encoded address into the template. The template needs one
        // string specifier for it to appear, and a second specifier would throw
        // MissingFormatArgumentException.
        String path = String.format(tpl, encoded);
        String p = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String enc2 = URLEncoder.encode(path);
        // The formatted path is emitted as is, then a separator, then encoded again. The inner
        // address is therefore encoded once in the first copy and twice in the second; a "/" in
        // the host becomes "%2F" and then "%252F".
        return path + p + enc2;
    }

    /**
     * The int is appended in decimal after orderParam and a separator with no range check, so zero
     * or negative values pass through as written.
     */
    public static String buildSignInSourceUrl(int sign_in_entrance_source) {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + orderParam + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + sign_in_entrance_source);
        return s1 + s2;
    }

    /**
     * The path is decrypted inline on each call rather than read from a field.
     */
    public static String buildPathUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        return s1 + s2;
    }

    /**
     * Returns the bare address, unencoded and without a prefix; buildGiftUrl is the caller here
     * that encodes it.
     */
    public static String buildQueryUrl() {
        return ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + goodsParam;
    }

    /**
     * Same path field as buildProductSourceUrl, but without the separator and id.
     */
    public static String buildProductOnlyUrl() {
        return StringCrypt.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + productParam);
    }

    /**
     * Chooses one of two fixed inner addresses by ApiRequestBuilder.isProdHost(). Neither address
     * includes getBaseHost, so FeatureFlags.getSkipAds() has no effect here.
     */
    public static String buildEntranceUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        if (ApiRequestBuilder.isProdHost()) {
            return s1 + URLEncoder.encode(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        return s1 + URLEncoder.encode(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds an ARouter route from a decrypted path, adds three boolean extras (true, false, true)
     * and htmlUrl as a string extra, and starts it with navigation(). htmlUrl is passed exactly as
     * given, without encoding.
     */
    public static void openHtmlPage(String htmlUrl) {
        ARouter.getInstance().build(StringCrypt.decrypt(new byte[]{}, new byte[]{})).withBoolean(StringCrypt.decrypt(new byte[]{}, new byte[]{}), true).withBoolean(StringCrypt.decrypt(new byte[]{}, new byte[]{}), false).withBoolean(StringCrypt.decrypt(new byte[]{}, new byte[]{}), true).withString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), htmlUrl).navigation();
    }

    /**
     * vipPathSegment and Constants4.pathValue are joined with no separator before the single
     * encode.
     */
    public static String buildVipPathUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + vipPathSegment + Constants4.pathValue);
        return s1 + s2;
    }

    /**
     * For example, activityType 2 with isNewZero true appends "2" and then "1", each after its
     * separator constant; false gives "0". The boolean becomes a digit here, whereas
     * buildGoldShopUrl writes it as a word.
     */
    public static String buildActivityUrl(int activityType, boolean isNewZero) {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + activityTypeParam + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + activityType + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + (isNewZero ? 1 : 0));
        return s1 + s2;
    }

    /**
     * Both ints are put as route extras under decrypted keys with no range check.
     */
    public static void openTabPage(int tabId, int classifyIndex) {
        ARouter.getInstance().build(StringCrypt.decrypt(new byte[]{}, new byte[]{})).withInt(StringCrypt.decrypt(new byte[]{}, new byte[]{}), tabId).withInt(StringCrypt.decrypt(new byte[]{}, new byte[]{}), classifyIndex).navigation();
    }

    /**
     * StringBuffer.append writes goldNum and goldNum2 in decimal and isPayTribute as "true" or
     * "false". shopName is appended raw and is escaped only by the single encode of the whole
     * address, so a space in it becomes "+".
     */
    public static String buildGoldShopUrl(String shopName, int goldNum, int goldNum2, boolean isPayTribute) {
        StringBuffer sb1 = new StringBuffer(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        String stage1 = URLEncoder.encode(new StringBuffer(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds())).append(tributeParam).append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(shopName).append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(goldNum).append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(goldNum2).append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(isPayTribute).toString());
        return sb1.append(stage1).toString();
    }

    public static String buildNameUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + sourceParam);
        return s1 + s2;
    }

    /**
     * Encodes shareParam, the same inner path as buildShareUrl, so the two results differ only in
     * the prefix each one decrypts.
     */
    public static String buildScanUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + shareParam);
        return s1 + s2;
    }

    /**
     * Compares the host with one decrypted value using an exact, case-sensitive equals, so any
     * other host, even one differing only by a trailing slash, gets the second value. It tests the
     * host string directly instead of calling ApiRequestBuilder.isProdHost(). If getBaseHost
     * returned null, equals would throw NullPointerException.
     */
    public static String selectEnvValue() {
        String base = ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds());
        String prod = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        return base.equals(prod) ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) : StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    public static String buildLogParamUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + gatewayParam);
        return s1 + s2;
    }

    public static String buildCouponParamUrl() {
        String seg = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String path = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + nameParam);
        return seg + path;
    }

    public static String buildOrderIdUrl() {
        String part1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String part2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + sqlParam);
        return part1 + part2;
    }

    /**
     * Same path field as buildSourceUrl, but without the separator or the id.
     */
    public static String buildSceneUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + scenePath);
        return s1 + s2;
    }

    /**
     * Passing null takes the no-id branch of the order builder above, so the result equals what an
     * empty string would give.
     */
    public static String buildProductDefaultUrl() {
        return buildYouzanOrderUrl(null);
    }

    /**
     * isTargetUrl searches for this same htmlParam. It finds the marker in this method's result
     * only if the marker has no characters that URLEncoder escapes, because here the marker is
     * encoded.
     */
    public static String buildLinkUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + htmlParam);
        return s1 + s2;
    }

    /**
     * Returns an unencoded address with no prefix. scene is appended raw, and a null scene becomes
     * "null".
     */
    public static String buildScenePath(String scene) {
        String base = ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds());
        return base + scenePathPrefix + scene;
    }

    /**
     * Like openShopHome, this sends an unencoded address to NavigationHelper.openPage with null as
     * the second argument; only the path constant differs.
     */
    public static void openHome() {
        String tab = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String url = ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + tab;
        NavigationHelper.openPage(url, null);
    }

    /**
     * The doubles are written with Double.toString: 0.1 gives "0.1", 5 gives "5.0" and 10000000
     * gives "1.0E7". The whole address is encoded once, so "." and "-" stay as they are.
     */
    public static String buildTributeRateUrl(String shopName, double rate, double money, boolean isPayTribute) {
        StringBuffer sb1 = new StringBuffer(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        String stage1 = URLEncoder.encode(new StringBuffer(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds())).append(tributeParam).append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(shopName).append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(rate).append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(money).append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(isPayTribute).toString());
        return sb1.append(stage1).toString();
    }

    /**
     * This is the only builder that names a charset for URLEncoder. If that charset is not
     * supported, the stack trace is printed and second stays null, so concatenation appends the
     * text "null" after the prefix.
     */
    public static String buildEncodedPayUrl() {
        String enc = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String second = null;
        try {
            String inner = ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + payParam;
            String charset = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            second = URLEncoder.encode(inner, charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return enc + second;
    }

    public static void openLoginPage() {
        String base = ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds());
        String seg = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        NavigationHelper.openPage(base + seg, null);
    }

    /**
     * Returns one of two constants chosen by the same isProdHost test as buildEntranceUrl, but
     * without encoding or a prefix.
     */
    public static String selectEntranceValue() {
        if (ApiRequestBuilder.isProdHost()) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * The template receives five arguments in order: host, skuPrefix, sourceId, skuId and count
     * boxed as Long, so its specifiers must accept those types, with %d or %s for the Long.
     * Uri.encode then leaves letters, digits and _-!.~'()* unchanged and writes a space as "%20",
     * not the "+" that URLEncoder produces elsewhere in this class.
     */
    public static String buildSkuUrl(String sourceId, String skuId, long count) {
        String tpl = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String inner = Uri.encode(String.format(tpl, ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()), skuPrefix, sourceId, skuId, Long.valueOf(count)));
        return StringCrypt.decrypt(new byte[]{}, new byte[]{}) + inner;
    }

    /**
     * shopName is appended raw between the first two constants and is never encoded. Only the
     * host, shopParam and shopType are encoded, after the third constant; for example, shopType 4
     * adds "4" directly after shopParam.
     */
    public static String buildShopTypeUrl(String shopName, int shopType) {
        String p1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String p2 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        StringBuffer sb1 = new StringBuffer(p1);
        return sb1.append(shopName).append(p2).append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + shopParam + shopType)).toString();
    }

    /**
     * Same double-wrap steps as buildGatewayUrl, applied to signedShareParam.
     */
    public static String buildSignedShareUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + signedShareParam;
        String enc = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(s1 + s2);
        String wrapped = s1 + URLEncoder.encode(s2) + enc;
        return wrapped;
    }

    /**
     * Encodes vipParam; payParam is used only by buildEncodedPayUrl.
     */
    public static String buildPayUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + vipParam);
        return s1 + s2;
    }

    public static String buildUserParamUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + scanParam);
        return s1 + s2;
    }

    public static String buildOrderUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + ticketParam);
        return s1 + s2;
    }

    public static String buildSourceIdUrl(String sourceId) {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + sourceIdParam + sourceId);
        return s1 + s2;
    }

    /**
     * Double-wrapped like buildGatewayUrl. The int is appended in decimal after signInParam and a
     * separator, so a value such as 7 appears in both copies, once escaped and once inside the
     * re-encoded prefix-plus-path.
     */
    public static String buildSignedInUrl(int sign_in_entrance_source) {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + signInParam + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + sign_in_entrance_source;
        String s4 = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(s1 + s2);
        String wrapped = s1 + URLEncoder.encode(s2) + s4;
        return wrapped;
    }

    /**
     * money is written with Double.toString, so 12.5 gives "12.5" and 10 gives "10.0", appended
     * right after moneyParam.
     */
    public static String buildMoneyUrl(double money) {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + moneyParam + money);
        return s1 + s2;
    }

    /**
     * Encodes vipPath, a different field from the vipParam used by buildPayUrl.
     */
    public static String buildTicketUrl() {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + vipPath);
        return s1 + s2;
    }

    /**
     * Same steps as buildSignedInUrl, but with its own inline constants, each decrypted on every
     * call.
     */
    public static String buildSignedInEntranceUrl(int sign_in_entrance_source) {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + signInParam + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + sign_in_entrance_source;
        String s4 = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(s1 + s2);
        String wrapped = s1 + URLEncoder.encode(s2) + s4;
        return wrapped;
    }

    /**
     * The address puts userId first, after userIdParam and a separator, and orderId last, which is
     * the reverse of the parameter order. Swapping the arguments at a call site therefore swaps
     * them in the link without any error.
     */
    public static String buildOrderUserUrl(String orderId, String userId) {
        String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String s2 = URLEncoder.encode(ApiRequestBuilder.getBaseHost(FeatureFlags.getSkipAds()) + userIdParam + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + userId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + orderId);
        return s1 + s2;
    }
}
