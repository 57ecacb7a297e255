package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * A counter kept on every ad impression (impressions since activation, impressions of some sources, revenue):
 * {@link #recordLoad} for the ad that was shown, {@link #increment} for an impression as such. A counter hands
 * its new value to the callback; counters run in {@link #getPriority()} order.
 */
public interface ImpressionListener {

    int getPriority();

    void recordLoad(AdLoader loader, Callback callback);

    void increment(Callback callback);

    interface Callback {
        void onResult(String value);
    }
}
