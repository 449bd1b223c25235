package com.kwad.sdk.api;

import java.util.Map;

/** Stand-in for the Kuaishou ad SDK's (not served) ad request: a builder that keeps nothing. */
public class KsScene {

    public static class Builder {
        public Builder(long posId) {
        }

        public Builder adNum(int adNum) {
            return this;
        }

        public Builder width(int width) {
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extraData) {
            return this;
        }

        public Builder setBidResponse(String bidResponse) {
            return this;
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
