// Stand-in for the Pangle/CSJ ad SDK type com.bytedance.sdk.openadsdk.TTAdDislike (not served by any registry).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
