// Stand-in for the Bytedance AppLog callback com.bytedance.applog.oneid.IDBindCallback (not served by any
// registry).
package com.bytedance.applog.oneid;

public interface IDBindCallback {
    void onFail(int code, String message);
}
