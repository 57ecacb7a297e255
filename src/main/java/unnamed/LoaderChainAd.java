/*
 * Ad presenter that forms one link of a chain of presenters. isReady looks at the loader at the
 * head of this link's queue, swaps an unusable one for a polled replacement, and with no loader
 * defers to the next link. Showing is handed to AdFlowLoader, and preloading is turned off.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class LoaderChainAd extends AbstractAdPresenter {

    public LoaderChainAd(PageSpec adParams, PositionConfigBean positionConfig) {
        super(adParams, positionConfig);
        // The prefix is built once from ad type, page title and priority, so later changes to
        // those are not reflected in logs.
        this.logPrefix = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adType + StringCrypt.decrypt(new byte[]{}, new byte[]{})
                + adParams.getTitle() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + priority + StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isReady() {
        AdLoader loader = peekLoader(true);
        if (loader != null) {
            // A head loader counts as unusable only when it is expired, loading or bidding and
            // also either valid or judged expired by AdLoaderItem; every other head loader is
            // treated as ready.
            if ((loader.isExpired() || loader.isLoading() || loader.isBidding())
                    && (loader.isValid() || AdLoaderItem.isLoaderExpired(loader))) {
                // 不可用
                AdLoader validLoader = pollLoader(loader.isBidding());
                if (validLoader != null) {
                    AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + validLoader.getPositionId(), loadStarted);
                    logBuffer.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    removeLoader(loader);
                    insertFirst(validLoader);
                    // The old head is removed and the replacement checked again; each pass drops
                    // one loader, and it stops when pollLoader returns null or a head passes.
                    return isReady();
                }
                return false;
            }
            // 可用
            return true;
        }
        // 无数据，返回下一个链条
        AdLoadChain next = this.next;
        if (next != null) {
            return next.isReady();
        }
        return false;
    }

    @Override
    public void showAd(final Activity activity, int clickActCode) {
        AdFlowLoader.runAdFlow(this, activity, clickActCode);
    }

    @Override
    public boolean isPreloadable() {
        return false;
    }
}
