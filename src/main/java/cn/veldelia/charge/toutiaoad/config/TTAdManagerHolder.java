/*
 * Starts the ad SDK with an app id, the package name as app name and a PermissionContorller, and
 * keeps the application context for hasPermissions. init must run before hasPermissions, because
 * the context stays null until then.
 */
package cn.veldelia.charge.toutiaoad.config;

import android.content.Context;
import android.content.pm.PackageManager;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK. The application context kept here answers PermissionContorller's checks.
 */
public class TTAdManagerHolder {
    private static Context context;

    public static void init(Context context, String appId) {
        // Keeping the application context rather than the given one ties this static field to the
        // app's lifetime, not an activity's.
        TTAdManagerHolder.context = context.getApplicationContext();
        TTAdSdk.init(TTAdManagerHolder.context, new TTAdConfig.Builder()
                .appId(appId)
                .appName(context.getPackageName())
                .customController(new PermissionContorller())
                .build());
    }

    public static boolean hasPermissions(String permission) {
        // True only for PERMISSION_GRANTED; a denied permission or one the app never declared
        // gives false.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
