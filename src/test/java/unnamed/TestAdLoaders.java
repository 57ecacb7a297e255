package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import org.robolectric.RuntimeEnvironment;

/**
 * The ad the pool and chain tests hand around: a cacheable feed ad of position "pos" whose load the test ends;
 * and the request spec of that position the chain tests build their chains on.
 */
final class TestAdLoaders {

    private TestAdLoaders() {
    }

    static AdLoader feedAd(double ecpm) {
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), null, null, null, null, "pos") {
            @Override public void loadAd() { }
            @Override public void showAd(Activity activity) { }
            @Override public AdSourceType getSourceType() { return AdSourceType.FEED; }
            @Override public boolean supportsPreload() { return true; }
        };
        loader.setEcpm(ecpm);
        return loader;
    }

    static AdLoader loadedFeedAd(double ecpm) {
        AdLoader loader = feedAd(ecpm);
        loader.finishLoad();
        return loader;
    }

    static PageSpec positionSpec() {
        ClassAliasRegistry.registerAll();
        ModuleRegistry.init(RuntimeEnvironment.getApplication());
        PageSpec spec = new PageSpec();
        spec.setSession(new AdController2(RuntimeEnvironment.getApplication(), new AdEvent("pos")));
        spec.setContext(RuntimeEnvironment.getApplication());
        spec.setCounter(new PageSpec.Counter());
        return spec;
    }
}
