package unnamed;
import android.content.Context;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdController2 {

    private AdChain adChain;
    private Context context;
    private String adSourceId;
    private AdEvent adListener;
    private boolean isLoading;
    private String logTag;
    private AdLoader fallbackLoader;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfig;
    private long loadStartTime;
    private final AdRequestManager2 adCache;
    private final String adType;
    private final String positionKey;
    private List<AdListener4> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Snapshot> positionSlots = new ConcurrentHashMap<>();

    private static final int FLAG_16 = 1 << 4;
    private static final int FLAG_512 = 1 << 9;

    private AdLoader[] selectTopLoaders() {
        AdLoader[] loaders = AdLoaderSelector.selectBestLoaders(positionKey, this, null, true, false);
        if (loaders != null && loaders[0] != null) {
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[0].getSourceName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[0].getCodeId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[0].getSourceType() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[0].getAdType() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[0].getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[0].getPriority() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[0].getWeight() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adSourceId);
        }
        if (loaders != null && loaders[1] != null) {
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[1].getSourceName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[1].getCodeId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[1].getSourceType() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[1].getAdType() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[1].getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[1].getPriority() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loaders[1].getWeight() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adSourceId);
        }
        String s = getPositionId();
        AdLoader loader;
        AdLoader loader1;
        if (s != null) {
            loader1 = obtainLoader(s, adSourceId, 0);
            if (loader1 != null) {
                AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader1.getSourceName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader1.getCodeId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader1.getSourceType() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader1.getAdType() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader1.getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader1.getPriority() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader1.getWeight() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adSourceId);
            }
            loader = obtainLoader(s, adSourceId, 1);
            if (loader != null) {
                AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getCodeId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getAdType() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getPriority() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getWeight() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adSourceId);
            }
        } else {
            loader1 = null;
            loader = null;
        }
        // Merge the two extra loaders into the top two slots, ranked by ecpm.
        AdLoader[] loaders1 = {loaders[0], loaders[1]};
        if (loaders1[0] != null) {
            if (loader1 != null) {
                if (loader1.getEcpm() >= loaders1[0].getEcpm()) {
                    loaders1[1] = loaders1[0];
                    loaders1[0] = loader1;
                } else if (loaders1[1] == null || loader1.getEcpm() >= loaders1[1].getEcpm()) {
                    loaders1[1] = loader1;
                }
            }
        } else {
            loaders1[0] = loader1;
        }
        if (loaders1[0] != null) {
            if (loader != null) {
                if (loader.getEcpm() >= loaders1[0].getEcpm()) {
                    loaders1[1] = loaders1[0];
                    loaders1[0] = loader;
                } else if (loaders1[1] == null || loader.getEcpm() >= loaders1[1].getEcpm()) {
                    loaders1[1] = loader;
                }
            }
        } else {
            loaders1[0] = loader;
        }
        return loaders1;
    }

    public static void dispatchLoad(AdController2 controller2, String s, PositionConfigBean adPositionConfigBean) {
        controller2.startLoad(s, adPositionConfigBean);
    }

    private void applyLoadType(AdPositionConfig config, ReportData info) {
        config.setSessionId(info.getSessionId());
        if (hasFlag4()) {
            config.setLoadType(3);
        } else if (isPrimary()) {
            config.setLoadType(4);
        } else if (!hasFlag2() && !isExpiredFlag()) {
            config.setLoadType(0);
        } else if (isTypeOneLoad()) {
            config.setLoadType(1);
        } else if (isOversized()) {
            config.setLoadType(2);
        } else if (isStateBit2048()) {
            config.setLoadType(2);
        } else {
            config.setLoadType(0);
        }
    }

    public static void bindLoader(AdController2 controller2, PositionConfigBean adPositionConfigBean, AdLoader b) {
        controller2.buildLoaderChain(adPositionConfigBean, b);
    }

    private void startLoad(String s, PositionConfigBean adPositionConfigBean) {
        if (adPositionConfigBean.getAdConfig() == null && !adPositionConfigBean.isBidStrategy()) {
            return;
        }
        AdChain chain = this.adChain;
        boolean needSample = false;
        if (chain != null) {
            if (SdkCore.isDebugMode()) {
                AdLoader loader = getAdLoader();
                if (loader != null && !loader.hasShown() && !isLoading) {
                    AppLog.logError(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    AppLog.logError(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    ToastUtils.showShort(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            this.isLoading = false;
            this.adChain.release();
        }
        long elapsed = SystemClock.uptimeMillis() - this.loadStartTime;
        if (hasFlag2() || hasFlag4() || isExpiredFlag() || isPrimary() || isStateBit1024()) {
            needSample = true;
        }
        AdPositionLoader.LoadParams params = new AdPositionLoader.LoadParams();
        params.positionId = s;
        params.tag = this.adType;
        params.bidEnabled = needSample;
        params.context = this.context;
        params.callback = this;
        params.positionConfig = adPositionConfigBean;
        params.listener = adListener;
        params.requestTime = elapsed;
        this.adChain = AdPositionLoader.loadAds(params);
    }

    public static AdRequestManager2 getConfig(AdController2 controller2) {
        return controller2.adCache;
    }

    public void initialize() {
        resetState();
        addFlag(FLAG_512);
        addFlag(2);
        doLoad();
    }

}
