/*
 * Pool subclass whose channel name is fixed at construction and returned by the override.
 */
package unnamed;

public class ChannelInfo extends BaseAdLoaderPool{

    private final String channelName;

    public ChannelInfo(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public String getChannelName() {
        return this.channelName;
    }
}
