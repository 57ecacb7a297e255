/*
 * Thin wrappers over the default greenrobot EventBus; postEvent wraps the int in a
 * BoundedStringHolder before posting it to registered subscribers.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    public static void register2(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void postEvent(int origin) {
        EventBus.getDefault().post(new BoundedStringHolder(origin));
    }


    public static void unregister2(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
