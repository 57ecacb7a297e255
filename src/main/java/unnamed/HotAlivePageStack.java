/*
 * Keeps one process-wide stack of recently shown pages as AdCacheKey entries carrying aInfo or
 * bInfo, with the newest at the head. push admits aInfo entries only for the listed full-screen
 * source types, de-duplicated by position ID. It admits bInfo entries unless their token is the
 * UtilsTransActivity class name. restoreCurrentPage reports the top entry when hot-alive is
 * enabled and ads are allowed. No locking is done around the shared list.
 */
package unnamed;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import java.util.LinkedList;

public class HotAlivePageStack {
    private static final String TAG = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    public static HotAlivePageStack getInstance() {
        return HotAlivePageStack.Holder.getInstance();
    }

    /**
     * The head is the top, because LinkedList.push, pop and peek all work on the first element.
     */
    private final LinkedList<AdCacheKey> pageStack = new LinkedList<>();

    public static class Holder {
        /**
         * Created when Holder is first loaded; JVM class initialization makes this lazy and
         * thread-safe.
         */
        private static final HotAlivePageStack INSTANCE = new HotAlivePageStack();

        private Holder() {

        }

        public static HotAlivePageStack getInstance() {
            return INSTANCE;
        }
    }


    private HotAlivePageStack() {

    }

    /**
     * Removes only the first entry whose aInfo position ID matches. Returning right after the
     * removal also stops the loop from iterating a list it just changed.
     */
    public void removeByPositionId(String positionId) {
        if (positionId == null || positionId.isEmpty()) {
            return;
        }
        if (pageStack.isEmpty()) {
            return;
        }
        for (AdCacheKey item : pageStack) {
            if (item == null || item.aInfo == null || item.aInfo.getPositionId() == null) {
                continue;
            }
            if (positionId.equals(item.aInfo.getPositionId())) {
                HotAlivePageStack.getInstance().remove(item);
                logTop();
                return;
            }
        }
    }

    /**
     * Returns the live list, so changes made by callers act on the stack directly.
     */
    public LinkedList<AdCacheKey> getPageStack() {
        return pageStack;
    }

    public void pop() {
        if (pageStack.isEmpty()) {
            return;
        }
        pageStack.pop();
        logTop();
    }

    public void restoreCurrentPage() {
        if (!ComponentManager.Companion.getInstance().getConfigProvider().isHotAliveEnabled()) {
            return;
        }
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        AdCacheKey p = peek();
        // The aInfo branch wins when an entry has both. Each branch returns, so at most one report
        // is sent.
        if (p != null && p.hasAInfo()) {
            AdInfo6 i = p.aInfo;
            if (i != null && UserConfigManager.getInstance().isAdsAllowed()) {
                AppExitReporter.reportAdPositionEvent(i.getPositionId(), i.getSceneId(), p.label);
            }
            return;
        }

        if (p != null && p.hasBInfo()) {
            AdCacheKey.BInfo b = p.bInfo;
            if (b != null && UserConfigManager.getInstance().isAdsAllowed()) {
                AppExitReporter.reportExitPage(b.token, p.label);
            }
            return;
        }
    }

    /**
     * Entries with neither aInfo nor bInfo, and aInfo entries of other source types, leave the
     * stack unchanged. Example: pushing a REWARD_VIDEO entry for position P first removes any
     * older P entry, so P then appears once, at the top.
     */
    public void push(AdCacheKey hotAliveLastPageInfo) {
        if (hotAliveLastPageInfo.hasAInfo() && hotAliveLastPageInfo.aInfo != null) {
            AInfoAdSourceType adSourceType = hotAliveLastPageInfo.aInfo.getAdSourceType();
            if (adSourceType == AInfoAdSourceType.REWARD_VIDEO
                    || adSourceType == AInfoAdSourceType.FULL_VIDEO
                    || adSourceType == AInfoAdSourceType.INTERACTION
                    || adSourceType == AInfoAdSourceType.SPLASH) {
                removeByPositionId(hotAliveLastPageInfo.aInfo.getPositionId());
                pageStack.push(hotAliveLastPageInfo);
                logTop();
            }
            return;
        }
        if (hotAliveLastPageInfo.hasBInfo() && hotAliveLastPageInfo.bInfo != null) {
            String cName = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + UtilsTransActivity.class.getCanonicalName();
            // A page whose token equals the UtilsTransActivity class name is never pushed.
            if (UtilsTransActivity.class.getCanonicalName().equals(hotAliveLastPageInfo.bInfo.token)) {
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                return;
            }
            pageStack.push(hotAliveLastPageInfo);
            logTop();
            return;
        }
    }

    public AdCacheKey peek() {
        if (pageStack.isEmpty()) {
            return null;
        }
        return pageStack.peek();
    }

    public void remove(AdCacheKey item) {
        if (pageStack.isEmpty()) {
            return;
        }
        pageStack.remove(item);
        logTop();
    }

    /**
     * Called after every change to inspect the new top entry. Text is built only when
     * FeatureFlags.getSkipAds() returns true.
     */
    public void logTop() {
        AdCacheKey p = peek();
        if (p != null && p.hasAInfo() && p.aInfo != null) {
            if (FeatureFlags.getSkipAds()) {
                String s = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + pageStack.toString();
                String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + p;
            }

        } else if (p != null && p.hasBInfo() && p.bInfo != null) {
            if (FeatureFlags.getSkipAds()) {
                String s = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + pageStack.toString();
                String s1 = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + p;
            }
        }

    }
}
