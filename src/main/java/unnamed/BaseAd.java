/*
 * Base ad that, during construction, stores its page spec, registers its position id with
 * LoadManager and creates an AdListPresenter as its data source. Later config changes go to both
 * itself and that presenter, and timeouts are recorded through AdCounter.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public abstract class BaseAd extends BaseAdLoadController {

    public final String logTag3 = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adType;
    public PageSpec adParams;
    public PositionConfigBean positionConfig;


    public BaseAd(PageSpec adParams, PositionConfigBean positionConfig) {
        super(adParams, positionConfig);
        positionId = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        this.adParams = adParams;
        // Registration uses the position id assigned just above, so that assignment must come
        // first.
        LoadManager.register(positionId);
        dataSource = new AdListPresenter(this, positionConfig, adParams, isPreloadable());
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
        // The presenter was given the config at construction, so it is updated here too to stay in
        // step with this object.
        dataSource.setPositionConfig(positionConfig);
    }

    @Override
    public void resetState() {
        super.resetState();
    }

    @Override
    public boolean isAvailable() {
        // Returns true when there is no config or the config reports itself empty.
        return positionConfig == null || positionConfig.isEmpty();
    }

    @Override
    public String getLogTag() {
        return logTag3;
    }

    public void reportTimeout(long avgTime) {
        AdCounter.record(avgTime);
    }
}
