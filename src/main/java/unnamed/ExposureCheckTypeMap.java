/*
 * Lookup table for switching on the exposure check type: THROTTLE's ordinal maps to case 1, and
 * every other ordinal stays 0.
 */
package unnamed;

import com.bytedance.applog.exposure.ExposureCheckType;

/**
 * ExposureCheckType 的 switch 序号映射表
 */
public final class ExposureCheckTypeMap {
    public static final int[] $SwitchMap$com$bytedance$applog$exposure$ExposureCheckType = new int[ExposureCheckType.values().length];

    static {
        $SwitchMap$com$bytedance$applog$exposure$ExposureCheckType[ExposureCheckType.THROTTLE.ordinal()] = 1;
    }
}
