/*
 * Adds logging to PlatformAdLoader's ad loading. loadAd runs the parent load and then writes an
 * info log carrying the source name. reportEvent writes an error-level line that names this class,
 * the position id, the source id and a display name; the eventName argument does not appear in
 * that line.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class AdImpressionLogger extends PlatformAdLoader {

    public AdImpressionLogger(Context context,
                              AdRequestInfo adParam,
                              PositionConfigBean.PositionConfigItem strategy,
                              AdListener4 adListener,
                              AdState loadResult,
                              String sourceName) {
        super(context, adParam, strategy, adListener, loadResult, sourceName);
    }

    @Override
    public void loadAd() {
        // The parent load is started first, so the info log always follows the request being
        // issued.
        super.loadAd();
        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + sourceName);
        String format = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + sourceName + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + platformName + StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void reportEvent(String eventName) {
        String currentSourceName = this.sourceName;
        // The display name falls back to platformName when sourceName is empty or equals a fixed
        // decrypted value; any other source name is shown as is.
        String displayName = TextUtils.isEmpty(currentSourceName) || StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(currentSourceName) ? platformName : currentSourceName;
        // Locale.CHINA fixes the formatting locale, so the line reads the same whatever the device
        // locale is.
        String format = String.format(Locale.CHINA, StringCrypt.decrypt(new byte[]{}, new byte[]{}), AdImpressionLogger.class.getSimpleName(), positionId, sourceId, displayName);
        AppLog.logError(logTag, format);
    }
}
