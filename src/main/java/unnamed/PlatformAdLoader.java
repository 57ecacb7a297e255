/*
 * Records the request's source id and the position's platform name and uses them only to build the
 * failure message that loadAd reports; the loader reports an ERROR source type and shows nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 默认的加载器, 加载时直接以失败结束
 */


public class PlatformAdLoader extends AdLoader {

    public String sourceId;
    public String platformName;
    public AdRequestInfo adRequestInfo;


    public PlatformAdLoader(Context context, AdRequestInfo adRequestInfo, PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdListener4 AdLoaderListener, AdState AdApi
            , String positionId) {
        super(context, adRequestInfo, positionConfigItem, AdLoaderListener, AdApi,positionId);
        // A null request yields an empty sourceId here and a NullAdProvider as adRequestInfo, so
        // getAdSource does not return null for it.
        sourceId = adRequestInfo != null ? adRequestInfo.getSourceId() : "";
        // positionConfigItem is dereferenced here, so it must be non-null.
        platformName = positionConfigItem.getAdPlatform();
        this.adRequestInfo = (adRequestInfo == null ? new NullAdProvider():adRequestInfo);
    }

    @Override
    public AdRequestInfo getAdSource() {
        return adRequestInfo;
    }

    @Override
    public void loadAd() {
        AppLog.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName);
        // The load fails at once, and failLoad is called before finishLoad.
        failLoad(StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName +StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId +StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName +StringDecoder.decode(new byte[]{}, new byte[]{}));
        finishLoad();
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.ERROR;
    }

    @Override
    public void showAd(Activity activity) {
        //no-op
    }
}
