// Stand-in for the ad SDK's TTAdSdk: it keeps the config that it was started with.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static TTAdConfig config;

    public static void init(android.content.Context context, TTAdConfig adConfig) {
        config = adConfig;
        android.util.Log.i("TTAdSdk", "started: appId " + config.appId + ", " + config.customController);
    }

    public static TTAdConfig getConfig() {
        return config;
    }
}
