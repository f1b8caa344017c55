// Stand-in for the vendor's com.huawei.hianalytics.process.HiAnalyticsConfig: where an analytics instance sends its
// events, and which device ids it may collect.
package com.huawei.hianalytics.process;

public class HiAnalyticsConfig {
    final String collectUrl;

    private HiAnalyticsConfig(String collectUrl) {
        this.collectUrl = collectUrl;
    }

    public static class Builder {
        private String collectUrl;

        public Builder setCollectURL(String url) {
            collectUrl = url;
            return this;
        }

        /** The stand-in collects no device ids, so the three id switches change nothing. */
        public Builder setEnableUDID(boolean enable) {
            return this;
        }

        public Builder setEnableSN(boolean enable) {
            return this;
        }

        public Builder setEnableImei(boolean enable) {
            return this;
        }

        public HiAnalyticsConfig build() {
            return new HiAnalyticsConfig(collectUrl);
        }
    }
}
