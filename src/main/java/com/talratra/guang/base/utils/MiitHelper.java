package com.talratra.guang.base.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;

/**
 * Gets the device's OAID from the MSA (miit mdid) SDK and hands it to the callback, or the
 * SDK's error code when there is none.
 */
public class MiitHelper {
    /** InitSdk's answer when the ids follow later through the listener (the SDK's INIT_ERROR_RESULT_DELAY) */
    private static final int RESULT_DELAY = 1008614;

    private final IdsCallback callback;

    public MiitHelper(IdsCallback callback) {
        this.callback = callback;
    }

    public void getDeviceIds(Context context) {
        int code;
        try {
            code = MdidSdkHelper.InitSdk(context, true, (isSupport, supplier) -> {
                String oaid = supplier != null ? supplier.getOAID() : null;
                if (isSupport && !TextUtils.isEmpty(oaid)) {
                    callback.onIdsReady(oaid);
                } else {
                    callback.onIdsFailed(-1);
                }
            });
        } catch (Throwable e) {
            callback.onIdsFailed(-1);
            return;
        }
        if (code != 0 && code != RESULT_DELAY) {
            callback.onIdsFailed(code);
        }
    }

    public interface IdsCallback {
        void onIdsReady(@NonNull String ids);

        void onIdsFailed(int error);
    }
}
