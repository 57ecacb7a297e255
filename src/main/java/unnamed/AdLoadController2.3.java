package unnamed;
import android.os.Message;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController2 extends AdLoadChain implements Observer {

    public AdLoader currentLoader;
    public boolean loaded;
    public boolean cancelled;

    private double ecpm = -1;

    private void reportLoaded() {
        AdLoader lastLoader = getTopLoader();
        if (controller != null && lastLoader != null) {
            controller.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + lastLoader.getSource().getName());
            controller.appendLog(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + lastLoader.getAdType());
            controller.appendLog(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + lastLoader.getAdId());
            controller.appendLog(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + controller.isFinished());
            controller.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + lastLoader.getPositionId());
        }
        String title = lastLoader == null ? "" : lastLoader.getPositionId();
        AppLog.logInfoAndSave(logTag,
                LOG_PREFIX + StringDecoder.decode(new byte[]{}, new byte[]{}) + title
                + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
        notifyLoaderLoaded(lastLoader);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    private void updateEcpm(double ecpm) {
        this.ecpm = ecpm;
        if (loaded) {
            AppLog.logDebug(logTag,
                    LOG_PREFIX + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + ecpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (cancelled) {
            AppLog.logDebug(logTag,
                    LOG_PREFIX + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + ecpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!canLoad()) {
            AppLog.logDebug(logTag,
                    LOG_PREFIX + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + ecpm
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }
        AdLoader best = pickBestLoader();
        if (best != null) {
            // The best loader is used only when its ecpm reaches the given, non-negative ecpm
            if (best.getEcpm() >= ecpm && ecpm >= 0.0) {
                AppLog.logDebug(logTag,
                        LOG_PREFIX + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + ecpm
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + best.getEcpm() + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                insertFirst(best);
                logAdDetails();
            } else {
                AppLog.logDebug(logTag,
                        LOG_PREFIX + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + ecpm
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + best.getEcpm() + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        } else {
            AppLog.logDebug(logTag,
                    LOG_PREFIX + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + ecpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void postLoaderDelayed(AdLoader loader) {
        Message message = Message.obtain(messageHandler, 1, loader);
        messageHandler.sendMessageDelayed(message, loadDelay);
    }

    // False as soon as a loader in the chain is ready, not yet requested, or aborted
    private boolean isChainExhausted() {
        for (AdLoader cursor = headLoader; cursor != null; cursor = cursor.getNextLoader()) {
            if (cursor.isLoaded() && cursor.isSuccess() && cursor.isValid()) {
                return false;
            }
            if (!cursor.requested) {
                return false;
            }
            if (cursor.aborted) {
                return false;
            }
        }
        return true;
    }

}
