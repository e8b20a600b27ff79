// Stand-in for the ad SDK (an ad service, not rebuilt here): it has no ad to show.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    public static final int ERROR_NO_AD = 20001;

    /**
     * Every splash request is answered on the main thread through onError: no ad.
     */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Always fails and ignores adSlot and timeout, unlike the real SDK, which
                        // can load an ad or time out.
                        listener.onError(ERROR_NO_AD, "no ad");
                    }
                });
            }
        };
    }
}
