package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK's (not served) request parameters: the builder the code calls; nothing reads them. */
public class RequestParameters {
    public static class Builder {
        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder addExtra(String key, String value) {
            return this;
        }

        public Builder addCustExt(String key, String value) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
