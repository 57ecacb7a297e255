/*
 * Supplies greenrobot EventBus with prebuilt subscriber metadata for MainActivity and
 * SplashScreen, so registration can read method details from a map. The static block fills the map
 * once at class initialization, and getSubscriberInfo only reads it afterwards. Each entry gives a
 * method name from StringCrypt.decrypt, an event type and ThreadMode.MAIN.
 */
package unnamed;

import com.syvetor.main.MainActivity;
import com.syvetor.main.view.SplashScreen;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class; JVM class initialization finishes filling it before any instance
     * can call getSubscriberInfo.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfoMap = new HashMap<>();

    static {

        // The true flag tells EventBus to check superclasses as well; the entries ending in 0,
        // true are sticky with priority 0.
        putSubscriberInfo(
                new SimpleSubscriberInfo(
                        MainActivity.class,
                        true,
                        new SubscriberMethodInfo[] {
                                new SubscriberMethodInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StartupHandler.class, ThreadMode.MAIN, 0, true),
                                new SubscriberMethodInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), LaunchHandler.class, ThreadMode.MAIN),
                                new SubscriberMethodInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), LaunchCallbacks.class, ThreadMode.MAIN, 0, true),
                                new SubscriberMethodInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), EmptyMarker.class, ThreadMode.MAIN),
                                new SubscriberMethodInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), EmptyPlaceholder.class, ThreadMode.MAIN, 0, true),
                        }));

        // Only the OverlayAdConfig subscription is sticky; the two placeholder subscriptions use
        // default priority and are not sticky.
        putSubscriberInfo(
                new SimpleSubscriberInfo(
                        SplashScreen.class,
                        true,
                        new SubscriberMethodInfo[] {
                                new SubscriberMethodInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), OverlayAdConfig.class, ThreadMode.MAIN, 0, true),
                                new SubscriberMethodInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), Placeholder.class, ThreadMode.MAIN),
                                new SubscriberMethodInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), Placeholder2.class, ThreadMode.MAIN),
                        }));

    }

    private static void putSubscriberInfo(SubscriberInfo info) {
        // A second entry for the same subscriber class would replace the first.
        subscriberInfoMap.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Unlisted classes yield null, which makes EventBus find their subscriber methods through
        // reflection instead.
        SubscriberInfo info = subscriberInfoMap.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
