package com.kwad.components.core.internal.api;

/** Stand-in for the Kuaishou ad SDK's (not served) video play options of a native ad's video view. */
public class KSAdVideoPlayConfigImpl {
    public void setVideoSoundEnable(boolean enable) {
    }
}
