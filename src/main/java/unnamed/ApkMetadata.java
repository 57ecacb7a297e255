package unnamed;

import java.util.Map;

/**
 * The channel and the extra values written into the APK's signing block (read by ChannelConfigReader).
 */
public class ApkMetadata {

    private final String channel;
    private final Map<String, String> extraInfo;

    public ApkMetadata(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }

    public String getChannel() {
        return channel;
    }
}
