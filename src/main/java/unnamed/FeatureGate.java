package unnamed;

import com.blankj.utilcode.util.RomUtils;

/**
 * The gate of the vivo-only features of the remote config (vivoPullUpFreq, vivoForceWidget): open on
 * vivo devices only.
 */
public final class FeatureGate {

    private FeatureGate() {
    }

    public static boolean isEnabled() {
        return RomUtils.isVivo();
    }
}
