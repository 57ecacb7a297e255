package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadHolder {
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public AdLoader adLoader;
    public PositionConfigBean.PositionConfigItem positionConfig;
    public Document.Metrics metrics;
    public int retryCount;
    public AdLogger.BidInfo bidInfo;
    // ad list (s4ctl4): the holder's place in the waterfall, equal ecpm sharing a rank
    public int rank;
}
