package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ ad SDK's (not served) constants that the loaders name. */
public interface TTAdConstant {
    int INTERACTION_TYPE_DOWNLOAD = 4;
    int VERTICAL = 1;

    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
