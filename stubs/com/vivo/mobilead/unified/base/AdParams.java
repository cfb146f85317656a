// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    private String appTitle;
    private String appDesc;

    public String getAppTitle() {
        return appTitle;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public static class Builder {
        private final AdParams params = new AdParams();

        public Builder(String positionId) { }

        /**
         * The timeout is ignored in this stub, while the SDK uses it to bound the ad fetch.
         */
        public Builder setFetchTimeout(int timeout) { return this; }

        public Builder setAppTitle(String appTitle) {
            params.appTitle = appTitle;
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            params.appDesc = appDesc;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) { return this; }

        public Builder setSplashOrientation(int orientation) { return this; }

        public AdParams build() {
            return params;
        }
    }
}
