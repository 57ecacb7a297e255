// Stand-in for the Bytedance AppLog type com.bytedance.applog.Level (not served by any registry): the level of
// the extra parameters an app hands to AppLog.
package com.bytedance.applog;

public enum Level {
    L0,
    L1
}
