package unnamed;

import com.bytedance.ads.convert.IClickIdReceiver;

/**
 * A click id the app was given by an ad channel, with its nature, its source and how it arrived.
 */
public class ClickIdEvent {

    public final String value;
    public final String nature;
    public final String source;
    public final IClickIdReceiver.ClickIdFrom from;

    public ClickIdEvent(String value, String nature, String source, IClickIdReceiver.ClickIdFrom from) {
        this.value = value;
        this.nature = nature;
        this.source = source;
        this.from = from;
    }
}
