// Stand-in for the Pangle/CSJ ad SDK constants com.bytedance.sdk.openadsdk.TTAdConstant (not served by any registry).
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;

    int HORIZONTAL = 2;

    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
