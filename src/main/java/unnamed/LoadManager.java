package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 竞价与预加载广告 ({@link BaseAd}, {@link AbstractAdPresenter}) 建立时登记的广告位 id.
 */
public final class LoadManager {
    private static final Set<String> positionIds = new CopyOnWriteArraySet<>();

    private LoadManager() {
    }

    public static void register(String positionId) {
        positionIds.add(positionId);
    }
}
