/*
 * Subscribes to EventBus config events and starts or stops an AdCacheMonitor according to the
 * cache switch in the delivered AdConfig4. Events arrive only between register3 and unregister3
 * and are handled on the main thread, and at most one monitor exists at a time.
 */
package unnamed;

import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CacheConfigListener {

    private AdCacheMonitor cacheMonitor;

    public void unregister3() {
        EventBus.getDefault().unregister(this);
    }

    public void register3() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(ConfigWrapper2 wrapper) {
        AdConfig4 config = wrapper.getConfig();
        if (config != null) {
            AdConfig4.CacheSwitch cacheSwitch = config.cacheSwitch;
            if (cacheSwitch != null) {
                // State 1 creates, initialises and starts a monitor only if none exists, so
                // repeated events keep the same one; any other state stops and releases it and
                // logs, while a null config or switch changes nothing.
                if (cacheSwitch.state == 1) {
                    if (cacheMonitor == null) {
                        cacheMonitor = new AdCacheMonitor();
                        cacheMonitor.init();
                        cacheMonitor.start();
                    }
                } else {
                    if (cacheMonitor != null) {
                        cacheMonitor.stop();
                        cacheMonitor.release();
                    }
                    cacheMonitor = null;
                    AppLog.logDebug(StringCrypt.decode(new byte[] {}, new byte[] {}),
                            StringCrypt.decode(new byte[] {}, new byte[] {}));
                }
            }
        }
    }
}
