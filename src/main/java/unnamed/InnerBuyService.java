/*
 * Combines the ad-callback and in-app-purchase contracts under one type, with a decoded KEY
 * constant.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public interface InnerBuyService extends AdCallbackBase, FunctionInnerBuy {
    String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
}
