package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdInfo2 {

    public static final int TYPE_NONE = 0;

    public static final int TYPE_FIRST = 1;

    public static final int TYPE_SECOND = 2;

    public static final int TYPE_THIRD = 3;

    public final double price;

    public final String source;

    public final String title;

    public int type = TYPE_NONE;

    public final int loadTimeout;

    public AdInfo2(AdLoader loader) {
        price = loader.getPrice();
        title = loader.getSessionId();
        source = loader.getSourceName();

        if (loader.isShared()) {
            type = TYPE_FIRST;
        } else if (loader.isPreloaded()) {
            type = TYPE_SECOND;
        } else if (loader.isFromCache()) {
            type = TYPE_THIRD;
        } else {
            type = TYPE_NONE;
        }

        loadTimeout = loader.getPosType();
    }

    public AdInfo2(AdInfo3 bizAd, int type, int loadTimeout) {
        this.price = bizAd.getPrice();
        this.title = bizAd.getReqId();
        this.source = bizAd.getSlotId();
        this.type = type;
        this.loadTimeout = loadTimeout;
    }

    public boolean isNone() {
        return type == TYPE_NONE;
    }

    public boolean isFirst() {
        return type == TYPE_FIRST;
    }

    public boolean isThird() {
        return type == TYPE_THIRD;
    }

    public String getTypeName() {
        if (isFirst()) {
            return SC.decrypt(
                    new byte[]{},
                    new byte[]{});
        }

        if (isSecond()) {
            return SC.decrypt(
                    new byte[]{},
                    new byte[]{});
        }

        if (isThird()) {
            return SC.decrypt(
                    new byte[]{},
                    new byte[]{});
        }

        if (isNone()) {
            return SC.decrypt(
                    new byte[]{},
                    new byte[]{});
        }

        return SC.decrypt(
                new byte[]{},
                new byte[]{});
    }

    public boolean isSecond() {
        return type == TYPE_SECOND;
    }


}
