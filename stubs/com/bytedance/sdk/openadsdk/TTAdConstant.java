// Stand-in for the ad SDK (an ad service, not rebuilt here): it has no ad to show.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
