// Stand-in for the Bytedance AppLog enum com.bytedance.applog.exposure.ExposureCheckType (not served by any
// registry).
package com.bytedance.applog.exposure;

public enum ExposureCheckType {
    THROTTLE
}
