package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observable;
import java.util.Observer;

public abstract class AdLoadController2 extends AdLoaderBase implements Observer {

    public static final int NO_VALUE = -1;

    public AdChainLoader adListener;
    private boolean destroyed3;
    private boolean canShow;
    public boolean preloaded;
    public boolean bidEnabled;

    public boolean loaded;

    @Override
    public void onChainEnd() {
        if (sortEnabled) {
            finishSorted();
            return;
        }

        if (adListener != null) {
            if (!bidEnabled) {
                AppLog.logDebug(logTag, logPrefix +
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            if (!adListener.reportEnabled && !adListener.isChainValid()) {
                AppLog.logDebug(logTag, logPrefix +
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        } else if (!bidEnabled && !preloaded) {
            AppLog.logDebug(logTag, logPrefix +
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        if (destroyed3) {
            if (loaded && getTopLoader() != null) {
                AppLog.logDebug(logTag, logPrefix +
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                getRequest().finish(slotId);
                return;
            } else if (!canShow) {
                AppLog.logDebug(logTag, logPrefix +
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }

        if (!preloaded && !isChainValid()) {
            AppLog.logDebug(logTag, logPrefix +
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        AppLog.logDebug(logTag, logPrefix +
                StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        getRequest().finish(slotId);
    }

    public boolean hasAdLoader() {
        return pickBestLoader2() != null;
    }

    public abstract void swapLoaders(AdLoader l1, AdLoader l2);

    @Override
    public void update(Observable o, Object arg) {
        if (!(arg instanceof AdParams)) return;

        AdParams ll = (AdParams) arg;
        String s = ll.name;

        if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(s)) {
            AppLog.logDebug(logTag, logPrefix +
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            if (sortEnabled) scheduleLoad();
            else scheduleShow();
            onChainEnd();

        } else if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(s)) {
            appendDebugLog(ll.slotType);
            onLoaderReady(ll.slotType);

        } else if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(s)) {
            AppLog.logDebug(logTag, logPrefix +
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}) + ll.weight);
            MainThreadPoster.post(() -> onPriceReceived(ll));

        } else if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(s)) {
            AppLog.logDebug(logTag, logPrefix +
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            if (sortEnabled) scheduleLoad();
            else scheduleShow();
        }
    }
}
