/*
 * Runs the app under Robolectric through DartSide and checks what Dart would see: the bridge
 * channel's answers, the delayed OAID reply, how the ad SDK is started, the H5 ad platform view,
 * and what destroying the activity removes.
 */
package cn.veldelia.charge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.os.Build;
import android.os.Looper;
import android.webkit.WebView;

import cn.sqcat.h5lib.WebH5Init;
import cn.sqcat.h5lib.web.TabView;
import cn.veldelia.charge.toutiaoad.config.PermissionContorller;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.umeng.commonsdk.UMConfigure;

import io.flutter.plugin.platform.PlatformView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String BRIDGE = "AndroidBridgeChannel";
    /**
     * JUnit makes a new AppTest for each test, so each test starts its own MainActivity and
     * engine.
     */
    private final DartSide dart = new DartSide();

    @Test
    public void appStartsAndTheBridgeAnswers() {
        // Startup must already have handed WebH5Init these five values, with the brand taken from
        // the device build.
        assertEquals(Map.of("channel", "huawei", "packageName", "cn.veldelia.charge", "versionName", "3.2.9", "versionCode", 14, "brand", Build.BRAND), WebH5Init.values);
        assertEquals("huawei", dart.call(BRIDGE, "getAndroidChannel", null));
        assertEquals(Map.of("brand", Build.BRAND, "model", Build.MODEL, "version", Build.VERSION.RELEASE), dart.call(BRIDGE, "getDeviceInfo", null));
        // initUmeng replies null on success, and the Umeng SDK must then report itself as started.
        assertNull(dart.call(BRIDGE, "initUmeng", null));
        assertTrue(UMConfigure.getInitStatus());
        assertNull(dart.call(BRIDGE, "clearApplicationUserData", null));
        assertTrue(shadowOf(dart.app.get().getSystemService(ActivityManager.class)).isApplicationUserDataCleared());
    }

    @Test
    public void getOaidSendsTheResultToDart() throws InterruptedException {
        // The call itself replies null; the OAID arrives later as a separate getOaidResult call to
        // Dart.
        assertNull(dart.call(BRIDGE, "getOaid", null));
        // Polls up to 100 times, 50 ms apart, idling the main looper so work posted to it runs,
        // and stops as soon as Dart has received something.
        for (int i = 0; i < 100 && dart.received.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[AndroidBridgeChannel getOaidResult null]", dart.received.toString());
    }

    @Test
    public void registerTTAdSdkStartsTheSdkWithControllerFollowingPermissions() {
        assertNull(dart.call(BRIDGE, "registerTTAdSdk", Map.of("appId", "5001")));
        TTAdConfig config = TTAdSdk.getConfig();
        assertEquals("5001 cn.veldelia.charge", config.appId + " " + config.appName);
        PermissionContorller controller = (PermissionContorller) config.customController;
        // Before any permission is granted, the controller denies location, phone state and
        // Android ID.
        assertEquals("false false false", controller.isCanUseLocation() + " " + controller.isCanUsePhoneState() + " " + controller.isCanUseAndroidId());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // Granting only coarse location and phone state also turns the Android ID answer true.
        assertEquals("true true true", controller.isCanUseLocation() + " " + controller.isCanUsePhoneState() + " " + controller.isCanUseAndroidId());
    }

    @Test
    public void h5AdViewShowsThePageWithTheUsersData() {
        PlatformView view = dart.engine.platformViews.create("plugins.fanghe.top/H5AdView", 3, Map.of("url", "https://a.cn/", "userId", 7, "webSite", "w"));
        WebView web = (WebView) ((TabView) view.getView()).getChildAt(0);
        assertEquals("https://a.cn/", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, null);
        // The int userId 7 reaches the page as the string "7".
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().matches("getUserInfoFromAndroid\\(\\{.*\"userId\":\"7\".*\\}\\)"));
        // "unanswered" means a handler holds the view's own channel, named with its id 3, but gave
        // no reply before returning; after dispose the channel has no handler.
        assertEquals("unanswered", dart.call("plugins.fanghe.top/H5AdView_3", "any", null));
        view.dispose();
        assertEquals("notImplemented", dart.call("plugins.fanghe.top/H5AdView_3", "any", null));
    }

    @Test
    public void destroyDetachesTheBridge() {
        // Destroying the activity detaches every plugin from the engine, so the bridge channel
        // loses its handler and the plugin's static channel field is cleared.
        dart.app.destroy();
        assertEquals("notImplemented", dart.call(BRIDGE, "getAndroidChannel", null));
        assertNull(FlutterNativePlugin.channel);
    }
}
