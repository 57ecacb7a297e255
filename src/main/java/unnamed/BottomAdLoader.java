/*
 * Ad chain loader that refuses invalid loaders and, when showing one, moves it to the head of the
 * chain before the parent shows it. Its log prefix carries a channel label chosen by the current
 * API host. Both readiness checks return false, and the activity overload of showAd does nothing.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class BottomAdLoader extends AdChainLoader {

    public BottomAdLoader(PageSpec config) {
        super(config);
        String logName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String chName = "";
        // The first matching host wins. With no match chName stays empty, and only the production
        // branch also changes logName.
        if (ApiRequestBuilder.isFirstPresetHost()) {
            chName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (ApiRequestBuilder.isSecondPresetHost()) {
            chName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (ApiRequestBuilder.isThirdPresetHost()) {
            chName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (ApiRequestBuilder.isProdHost()) {
            chName = StringDecoder.decode(new byte[]{}, new byte[]{});
            logName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Built after super(config), this joins logName, adType, the page title, priority and
        // chName into the prefix for every log line this loader writes.
        logPrefix = logName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder.decode(new byte[]{}, new byte[]{}) + chName + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void showAd(Activity activity, int style) {

    }

    @Override
    public boolean isLoaderReady(AdLoader adLoader) {
        return false;
    }

    @Override
    public void appendLoader(AdLoader adLoader) {

        // Invalid loaders are logged and never reach the parent chain.
        if (!adLoader.isValid()) {
            AppLog.logInfo(logTag, logPrefix + adLoader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        super.appendLoader(adLoader);
    }

    @Override
    public void showAd(AdLoader adLoader) {

        AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
        // With no head, the loader is just registered under requestKey. Otherwise it is unlinked,
        // registered again and inserted first, so it leads the chain when super.showAd runs.
        if (headLoader == null) {
            putLoader(requestKey, adLoader);
        } else {
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logAndUnlink(adLoader, false);
            putLoader(requestKey, adLoader);
            insertFirst(adLoader);
        }
        super.showAd(adLoader);
    }
}
