package com.qq.e.ads.rewardvideo;

/** Stand-in for the Tencent ad SDK's (not served) reward verification options: the builder the code calls. */
public class ServerSideVerificationOptions {
    public static class Builder {
        public Builder setUserId(String userId) {
            return this;
        }

        public Builder setCustomData(String customData) {
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions();
        }
    }
}
