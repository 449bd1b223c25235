package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's (not served) video play options; nothing is played. */
public class KsVideoPlayConfig {

    public void setVideoSoundEnable(boolean enable) {
    }

    public static class Builder {
        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
