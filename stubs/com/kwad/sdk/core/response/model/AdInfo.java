package com.kwad.sdk.core.response.model;

/** Stand-in for the Kuaishou ad SDK's (not served) ad data, the fields the loaders read for statistics. */
public class AdInfo {
    public AdBaseInfo adBaseInfo;

    public static class AdBaseInfo {
        public String appName;
        public String corporationName;
        public String appPackageName;
        public String productName;
        public String adDescription;
    }
}
