package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.config.IConfigProvider;

/**
 * The app's switches as the modules ask for them (IConfigProvider). The audit mode is the product business
 * service's. The configs the modules wait for (outer/other config, custom args) are the ones AppConfigStore
 * keeps; no request in the app brings them or the server-set switches, so a fetch answers with what the store
 * holds and the server-set switches stay unset.
 */
public class AppSwitchProvider implements IConfigProvider {

    /** answers whether the store holds a config the callers can read back */
    @Override
    public void fetchConfig(ResultCallback10<Boolean> callback) {
        AppConfigStore store = AppConfigStore.getInstance();
        callback.onResult(!TextUtils.isEmpty(store.getOuterConfig())
                || !TextUtils.isEmpty(store.getOtherConfig())
                || !TextUtils.isEmpty(store.getCustomArgsMap()));
    }

    @Override
    public boolean isAuditMode() {
        return ComponentManager.Companion.getInstance().getMainBusinessService().isAuditMode();
    }

    /** a server-set switch: off while the server sets none */
    @Override
    public boolean isHotAliveEnabled() {
        return false;
    }

    /** a server-set switch: unset, the callers use their stored value */
    @Override
    public Boolean getFeatureOverride() {
        return null;
    }

    /** a server-set switch: unset, the callers decide by the channel */
    @Override
    public Boolean getForceSwitch() {
        return null;
    }
}
