// Stand-in for the ad SDK (an ad service, not rebuilt here): it has no ad to show.
package com.bytedance.sdk.openadsdk;

/**
 * An ad request. The stand-in serves no ad, so the request's settings are not kept.
 */
public class AdSlot {

    public static class Builder {
        /**
         * The SDK's builder stores this code id; here it is dropped.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
