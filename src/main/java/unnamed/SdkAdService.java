package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.ad.IAdService;

/**
 * The app's ad service ({@link IAdService}, from ComponentManager) is the ad SDK's facade {@link SdkCore}:
 * each call goes to the SdkCore method that does its work.
 */
public class SdkAdService implements IAdService {

    /** restricted until the privacy policy is agreed: SdkCore's consent flag is its opposite */
    @Override
    public void setRestrictedMode(Application application, boolean restricted) {
        SdkCore.setPrivacyFlags(application, !restricted, true);
    }

    @Override
    public void preInit(Application application, SceneAdParamsConfig params) {
        SdkCore.preInit(application, params);
    }

    @Override
    public void init(Application application, SceneAdParamsConfig params) {
        SdkCore.initAndStart(application, params);
    }

    @Override
    public void init(Application application, boolean beta) {
        SdkCore.setupWithDebug(application, beta);
    }

    /** kept by SdkCore until it is initialized, then applied */
    @Override
    public void applyDebugValue(String value) {
        SdkCore.setData(value);
    }

    @Override
    public int getSDKVersionCode() {
        return SdkCore.getVersionCode();
    }

    @Override
    public String getSdkVersionName() {
        return SdkCore.getSdkName();
    }
}
