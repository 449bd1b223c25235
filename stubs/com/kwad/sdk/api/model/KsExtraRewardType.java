package com.kwad.sdk.api.model;

/** Stand-in for the Kuaishou ad SDK's (not served) marker of extra-reward type values. */
public @interface KsExtraRewardType {
}
