/*
 * One TTAdManager, created when the class loads and returned to every caller of get.
 */
package com.ixnera.carprice.ad;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * Holds the ad SDK's manager for the whole app.
 */
public class TTAdManagerHolder {
    private static final TTAdManager sTTAdManager = new TTAdManager();

    public static TTAdManager get() {
        return sTTAdManager;
    }
}
