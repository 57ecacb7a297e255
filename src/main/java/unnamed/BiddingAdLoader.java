/*
 * Bridges this loader's bidding outcome to Baidu ad SDK objects and reports ad material. A
 * subclass supplies the SDK ad through getAdObject, and usually a raw bid object through
 * getRawBidObject. parsePrice stores the platform's price in the shared price field, and that
 * field drives the bid-rate and price-state values. When the auction settles, onBidSuccess or
 * onBidFailed builds an ordered parameter map against the competing loader and passes it to
 * whichever of six SDK ad types the object is. bindAdInfo and buildRequestParameters feed
 * materialReporter with reflected creative text and custom request extras.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.LinkedHashMap;

public abstract class BiddingAdLoader extends AdLoader {
    // 尚未设置出价
    private static final double PRICE_UNSET = Double.MIN_VALUE;
    // 未返回出价
    private static final double PRICE_NONE = -1;
    // 出价解析失败
    private static final double PRICE_ERROR = -2;
    /**
     * Starts as PRICE_UNSET and is overwritten only by parsePrice. Note that Double.MIN_VALUE is
     * the smallest positive double, not a negative number, so the three sentinels stay distinct.
     */
    private double price = PRICE_UNSET;


    /**
     * Passes every argument straight to AdLoader; this class adds no construction state beyond the
     * price sentinel.
     */
    public BiddingAdLoader(Context context, AdRequestInfo requestInfo, PositionConfigBean.PositionConfigItem adConfig, AdListener4 adListener, AdState adState, String sourceName) {
        super(context, requestInfo, adConfig, adListener, adState, sourceName);
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    public abstract Object getAdObject();

    /**
     * Compares the target's ad platform with six decoded names in order, returning 1, 2, 3, 4, 5
     * or 9 for the first match. A null target or an unmatched platform gives 10.
     */
    private int getSourceCode(final AdLoader targetLoader) {
        if (targetLoader != null) {
            String sourceName = targetLoader.getAdConfig().getAdPlatform();
            if (StringCrypt.decode(new byte[]{}, new byte[]{}).equals(sourceName)) {
                return 1;
            } else if (StringCrypt.decode(new byte[]{}, new byte[]{}).equals(sourceName)) {
                return 2;
            } else if (StringCrypt.decode(new byte[]{}, new byte[]{}).equals(sourceName)) {
                return 3;
            } else if (StringCrypt.decode(new byte[]{}, new byte[]{}).equals(sourceName)) {
                return 4;
            } else if (StringCrypt.decode(new byte[]{}, new byte[]{}).equals(sourceName)) {
                return 5;
            } else if (StringCrypt.decode(new byte[]{}, new byte[]{}).equals(sourceName)) {
                return 9;
            }
        }
        return 10;
    }

    /**
     * 组装竞价成功物料参数
     */
    public LinkedHashMap<String, Object> buildSuccessParams(AdLoader targetLoader) {
        // LinkedHashMap keeps insertion order, so the SDK receives the entries in the order they
        // are put here.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // The first entry is the bid rate, an integer scaled by 100; onBidSuccess later reads it
        // back to form the price string.
        params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), computeBidRate(targetLoader));
        params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), getSourceCode(targetLoader));
        // Current time in whole seconds, narrowed to int.
        params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));
        if (targetLoader != null) {
            // The status is 3 when the competing loader's own bid failed, 1 otherwise, and 4 when
            // there is no competitor at all.
            params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), targetLoader.isBidFailed() ? 3 : 1);
        } else {
            params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), 4);
        }
        return params;
    }

    /**
     * 通知加载失败，支持错误信息的监听器会收到错误码和错误信息
     */
    public void notifyLoadFailed(int code, String message) {
        // An AdErrorListener receives both the code and the message. A plain AdListener4 gets only
        // the message, and a null listener makes this a no-op.
        AdListener4 listener = this.adListener;
        if (listener != null) {
            if (listener instanceof AdErrorListener) {
                ((AdErrorListener) listener).onLoadFailed(new ErrorInfo(code, message));
            } else {
                listener.onAdFailed(message);
            }
        }
    }

    public final boolean isBidResultReady() {
        // True only when the inherited biddingType equals 5. getPriceState and the custom request
        // extras use it to tell a bidding slot apart.
        return biddingType == 5;
    }

    /**
     * Converts the platform's price string by dividing by 100 and both stores and returns the
     * result. For example, "250" becomes 2.5, null or "" becomes -1 (PRICE_NONE), and text such as
     * "abc" becomes -2 (PRICE_ERROR).
     */
    public final double parsePrice(@Nullable String priceStr) {
        if (priceStr == null || priceStr.isEmpty()) {
            return this.price = PRICE_NONE;
        } else {
            try {
                return this.price = Double.parseDouble(priceStr) / 100f;
            } catch (Exception e) {
                return this.price = PRICE_ERROR;
            }
        }
    }

    /**
     * 竞价成功事件
     */
    @Override
    public void onBidSuccess(AdLoader targetLoader) {
        // Runs the base bookkeeping before anything else, so that part happens even when there is
        // no SDK object to notify.
        super.onBidSuccess(targetLoader);
        Object adObject = getAdObject();
        if (adObject == null) {
            return;
        }

        LinkedHashMap<String, Object> params = buildSuccessParams(targetLoader);
        AppLog.logDebug(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + getAdConfig().getAdPlatform() + StringCrypt.decode(new byte[]{}, new byte[]{}) + sourceName + StringCrypt.decode(new byte[]{}, new byte[]{}) + params.toString());

        // Takes the bid-rate entry back out as text, falling back to "" if it is missing. The SDK
        // receives it both as the price argument and inside the map.
        String price = params.get(StringCrypt.decode(new byte[]{}, new byte[]{})) != null ? String.valueOf(params.get(StringCrypt.decode(new byte[]{}, new byte[]{}))) : "";

        // Only the first matching SDK type is notified. Any other object type is logged as an
        // error and gets no callback.
        if (adObject instanceof SplashAd) {
            ((SplashAd) adObject).biddingSuccess(price, params);
        } else if (adObject instanceof NativeResponse) {
            ((NativeResponse) adObject).biddingSuccess(price, params);
        } else if (adObject instanceof ExpressResponse) {
            ((ExpressResponse) adObject).biddingSuccess(price, params);
        } else if (adObject instanceof RewardVideoAd) {
            ((RewardVideoAd) adObject).biddingSuccess(price, params);
        } else if (adObject instanceof ExpressInterstitialAd) {
            ((ExpressInterstitialAd) adObject).biddingSuccess(price, params);
        } else if (adObject instanceof FullScreenVideoAd) {
            ((FullScreenVideoAd) adObject).biddingSuccess(price, params);
        } else {
            AppLog.logError(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + adObject);
        }
    }


    public int computeBidRate(AdLoader targetLoader) {
        // Negative sentinel prices such as -1 or -2 clamp to 0, so a loader without a usable price
        // reports 0.
        double localBidRate = Math.max(getPrice(), 0.0);
        int bidRate;
        if (targetLoader != null) {
            BigDecimal targetLoaderPrice = BigDecimal.valueOf(targetLoader.getPrice());
            BigDecimal targetPrice = targetLoaderPrice.add(BigDecimal.valueOf(1));
            // Caps the winning bid at the competitor's price plus one unit. With a local price of
            // 5.0 and a target of 2.5, the cap is 3.5 and the result is 350; with a local price of
            // 3.0, the local price is lower and the result is 300.
            double compareValue = Math.min(localBidRate, targetPrice.doubleValue());
            // BigDecimal.valueOf goes through the decimal string of the double, which avoids
            // binary rounding such as 2.3*100 giving 229.99. intValue then truncates toward zero.
            bidRate = BigDecimal.valueOf(compareValue).multiply(BigDecimal.valueOf(100)).intValue();

            AppLog.logDebug(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + getAdConfig().getAdPlatform() + StringCrypt.decode(new byte[]{}, new byte[]{}) + sourceName + StringCrypt.decode(new byte[]{}, new byte[]{}) + bidRate + StringCrypt.decode(new byte[]{}, new byte[]{}) + targetLoader.getPrice());
        } else {
            // With no competitor the local price is reported uncapped, so 4.2 becomes 420.
            bidRate = BigDecimal.valueOf(localBidRate).multiply(BigDecimal.valueOf(100)).intValue();
            AppLog.logDebug(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + getAdConfig().getAdPlatform() + StringCrypt.decode(new byte[]{}, new byte[]{}) + sourceName + StringCrypt.decode(new byte[]{}, new byte[]{}) + bidRate + StringCrypt.decode(new byte[]{}, new byte[]{}));
        }

        return bidRate;
    }



    /**
     * Returns one of four decoded labels: one when no price was returned, two for a still-unset
     * price depending on isBidResultReady, and one shared by parsed prices and PRICE_ERROR.
     * PRICE_ERROR has no branch of its own.
     */
    public final String getPriceState() {
        if (price == PRICE_NONE) {
            return StringCrypt.decode(new byte[]{}, new byte[]{});
        } else if (price == PRICE_UNSET) {
            if (isBidResultReady()) {
                return StringCrypt.decode(new byte[]{}, new byte[]{});
            } else {
                return StringCrypt.decode(new byte[]{}, new byte[]{});
            }
        } else {
            return StringCrypt.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 组装竞价失败物料参数
     */
    public LinkedHashMap<String, Object> buildFailParams(AdLoader targetLoader) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // The fail map begins with the price-state label instead of a bid rate.
        params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), getPriceState());
        if (targetLoader != null) {
            // The competitor's price scaled by 100 and truncated is added only when a competitor
            // exists, so the map has one fewer entry when the target is null.
            params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), BigDecimal.valueOf(targetLoader.getPrice()).multiply(BigDecimal.valueOf(100)).intValue());
        }
        params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), getSourceCode(targetLoader));
        params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));
        if (targetLoader != null) {
            params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), targetLoader.isBidFailed() ? 3 : 1);
        } else {
            params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), 4);
        }
        // These two entries are always the constant 2, whatever the competitor or price state.
        params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), 2);
        params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), 2);
        return params;
    }

    /**
     * 竞价失败事件
     */
    @Override
    public void onBidFailed(AdLoader targetLoader) {
        // Base handling runs first; the SDK is only told of the loss if getAdObject is non-null.
        super.onBidFailed(targetLoader);
        Object adObject = getAdObject();
        if (adObject == null) {
            return;
        }

        LinkedHashMap<String, Object> params = buildFailParams(targetLoader);
        AppLog.logDebug(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + getAdConfig().getAdPlatform() + StringCrypt.decode(new byte[]{}, new byte[]{}) + sourceName + StringCrypt.decode(new byte[]{}, new byte[]{}) + params.toString());


        // Reads an entry back from the fail map as the price argument. It becomes "" when the key
        // is absent, for example when a null target left out the competitor price.
        String price = (params.get(StringCrypt.decode(new byte[]{}, new byte[]{}))) != null ? String.valueOf(params.get(StringCrypt.decode(new byte[]{}, new byte[]{}))) : "";

        if (adObject instanceof SplashAd) {
            ((SplashAd) adObject).biddingFail(price, params);
        } else if (adObject instanceof NativeResponse) {
            ((NativeResponse) adObject).biddingFail(price, params);
        } else if (adObject instanceof ExpressResponse) {
            ((ExpressResponse) adObject).biddingFail(price, params);
        } else if (adObject instanceof RewardVideoAd) {
            ((RewardVideoAd) adObject).biddingFail(price, params);
        } else if (adObject instanceof ExpressInterstitialAd) {
            ((ExpressInterstitialAd) adObject).biddingFail(price, params);
        } else if (adObject instanceof FullScreenVideoAd) {
            ((FullScreenVideoAd) adObject).biddingFail(price, params);
        } else {
            AppLog.logError(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + adObject);
        }
    }

    /**
     * The default returns null, which makes bindAdInfo report all material fields as null.
     * Subclasses override it to expose their SDK bid object.
     */
    public Object getRawBidObject() throws Throwable {
        return null;
    }

    /**
     * Builds a text dump of the object, one line per field. The object must be non-null, or
     * getClass throws, and only fields declared on its runtime class are listed, not inherited
     * ones.
     */
    public String describeObject(Object object){
        Class cls = object.getClass();
        StringBuilder buffer = new StringBuilder();
        String br = System.getProperty(StringCrypt.decode(new byte[]{}, new byte[]{}));
        buffer.append(cls.getName());
        buffer.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
        buffer.append(br);

        //遍历所有属性并拼接
        for (Field f : cls.getDeclaredFields()) {
            f.setAccessible(true);
            buffer.append("  ");
            buffer.append(f.getName());
            buffer.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
            Object value = null;
            try {
                // If reading a field is refused, the exception is swallowed and the field prints
                // as null.
                value = f.get(object);
            } catch (IllegalAccessException e) {
            }
            buffer.append(value);
            buffer.append(br);
        }

        buffer.append(StringCrypt.decode(new byte[]{}, new byte[]{}));

        return buffer.toString();
    }


    @Override
    public void bindAdInfo() {
        String icon = null;
        String source = null;
        String brand = null;
        String desc = null;
        String name = null;
        Object bidYk = null;
        try {
            // A Throwable from the subclass is logged and swallowed, which leaves every material
            // value null.
            bidYk = getRawBidObject();
        } catch (Throwable e) {
            AppLog.logDebug(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));
        }

        if (bidYk != null) {
            ReflectUtils reflectUtils = ReflectUtils.reflect(bidYk);

            // Six fields are read by name through reflection. The button-content value is only
            // logged and never reported.
            Object _name = reflectUtils.field(StringCrypt.decode(new byte[]{}, new byte[]{})).get();
            Object _desc = reflectUtils.field(StringCrypt.decode(new byte[]{}, new byte[]{})).get();
            Object _icon = reflectUtils.field(StringCrypt.decode(new byte[]{}, new byte[]{})).get();
            Object _brand = reflectUtils.field(StringCrypt.decode(new byte[]{}, new byte[]{})).get();
            Object _source = reflectUtils.field(StringCrypt.decode(new byte[]{}, new byte[]{})).get();
            Object _btnContent = reflectUtils.field(StringCrypt.decode(new byte[]{}, new byte[]{})).get();

            // A value is kept only if it is a String; any other type, or null, leaves that slot
            // null.
            if (_name instanceof String) {
                name = (String) _name;
            }
            if (_desc instanceof String) {
                desc = (String) _desc;
            }
            if (_icon instanceof String) {
                icon = (String) _icon;
            }
            if (_brand instanceof String) {
                brand = (String) _brand;
            }
            if (_source instanceof String) {
                source = (String) _source;
            }
            AppLog.logDebug(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + name + StringCrypt.decode(new byte[]{}, new byte[]{}) + desc + StringCrypt.decode(new byte[]{}, new byte[]{}) + icon + StringCrypt.decode(new byte[]{}, new byte[]{}) + brand + StringCrypt.decode(new byte[]{}, new byte[]{}) + source + StringCrypt.decode(new byte[]{}, new byte[]{}) + _btnContent);
        }

        // The reporter always gets all five setters called, with null for any value that was not
        // found.
        materialReporter.setIcon(icon);
        materialReporter.setSource(source);
        materialReporter.setBrand(brand);
        materialReporter.setAdDescription(desc);
        materialReporter.setName(name);
    }

    public RequestParameters.Builder buildRequestParameters() {
        RequestParameters.Builder tpp = new RequestParameters.Builder();
        // The extras depend on the position id and on whether this is a bidding slot.
        ArrayMap<String, String> addition = CustExtManager.getInstance().buildParams(positionId, isBidResultReady());
        AppLog.logVerbose(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}) + positionId + StringCrypt.decode(new byte[]{}, new byte[]{}) + isBidResultReady() + StringCrypt.decode(new byte[]{}, new byte[]{}) + sourceName + StringCrypt.decode(new byte[]{}, new byte[]{}) + (addition != null ? addition.toString() : ""));
        // When the manager returns null, the builder goes back with no custom extras and nothing
        // is reported.
        if (addition != null) {
            // Four entries are copied from the manager's map under decoded keys; any that are
            // missing are passed as null values.
            tpp.addCustExt(StringCrypt.decode(new byte[]{}, new byte[]{}), addition.get(StringCrypt.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringCrypt.decode(new byte[]{}, new byte[]{}), addition.get(StringCrypt.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringCrypt.decode(new byte[]{}, new byte[]{}), addition.get(StringCrypt.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringCrypt.decode(new byte[]{}, new byte[]{}), addition.get(StringCrypt.decode(new byte[]{}, new byte[]{})));
            materialReporter.reportParams(addition.toString());
        }
        return tpp;
    }




}
