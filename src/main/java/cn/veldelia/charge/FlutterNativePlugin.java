/*
 * Bridges Flutter and Android over the method channel named by CHANNEL: registerWith adds an
 * instance to the engine's registry, which attaches it and opens the channel, and onMethodCall
 * then answers Dart calls by method name. Those calls return channel and device data, start
 * analytics, set up the ad SDK, wipe app data or fetch the OAID. Static fields hold the registry
 * and channel so later calls and async callbacks can reach them, and registerWith must run before
 * registerTTAdSdk uses the stored registry.
 */
package cn.veldelia.charge;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import cn.veldelia.charge.toutiaoad.config.TTAdManagerHolder;
import cn.veldelia.charge.toutiaoad.view.TTAdActivityPlugin;
import cn.veldelia.charge.toutiaoad.view.TTAdVideoPlugin;
import cn.veldelia.charge.toutiaoad.view.TTAdViewFlutterPlugin;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class FlutterNativePlugin  implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    public  static String CHANNEL = "AndroidBridgeChannel";
    /**
     * Saved by registerWith so registerTTAdSdk can later add the ad plugins to the same registry.
     */
    static PluginRegistry _registrar;
    static FlutterNativePlugin _instance;
    /**
     * Static and read by the OAID callback; it is null after onDetachedFromEngine, so late
     * callbacks must check it.
     */
    static MethodChannel channel;
    private FlutterActivity activity;
    private Context _context;
    /**
     * The activity must be a FlutterActivity, or the cast throws ClassCastException.
     */
    private FlutterNativePlugin (Activity activity, Context context) {
        this.activity = (FlutterActivity) activity;
        this._context = context;
    }
    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL);
        channel.setMethodCallHandler(this);
    }



    public static void registerWith(PluginRegistry registry, Activity activity, Context context) {
        _registrar = registry;
        _registrar.add(new FlutterNativePlugin(activity, context));
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        if (call.method.equals("getAndroidChannel")) {
            // Replies with whatever PackageUtil.getChannelName returns for the UMENG_CHANNEL key.
            result.success(PackageUtil.getChannelName(this._context, "UMENG_CHANNEL"));
        } else if (call.method.equals("getDeviceInfo")) {
            Map<String, String> info = new HashMap<>();
            info.put("brand", Build.BRAND);
            info.put("model", Build.MODEL);
            info.put("version", Build.VERSION.RELEASE);
            result.success(info);
        } else if (call.method.equals("initUmeng")) {
            initUmeng();
            result.success(null);
        } else if (call.method.equals("registerTTAdSdk")) {
            registerTTAdSdk(call.<String>argument("appId"));
            result.success(null);
        }else if(call.method.equals("clearApplicationUserData")){
            // clearApplicationUserData erases all of this app's own data, and Android then stops
            // the app process.
            ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            am.clearApplicationUserData();
            result.success(null);
        }else if(call.method.equals("getOaid")){
           // The reply to Dart is null at once; the OAID arrives later through the listener, which
           // posts to the UI thread because channel calls must run on the platform thread, then
           // invokes getOaidResult in Dart with the value.
           UMConfigure.getOaid(_context, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    ((Activity)_context).runOnUiThread(() -> {
                        // The engine may have detached before the OAID arrived, which leaves
                        // channel null.
                        if (channel != null) channel.invokeMethod("getOaidResult",oaid);
                    });

                }
            });
           result.success(null);
        }
    }
    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
    }
    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        // The activity used elsewhere comes from registerWith, not from this binding, which is
        // only logged.
        Log.e("onAttachedToActivity","onAttachedToActivity");
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {

    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {

    }

    @Override
    public void onDetachedFromActivity() {

    }

    /**
     * preInit runs before init, both with the same key and the channel name that getAndroidChannel
     * reports; SDK logging is then enabled and page tracking is set to automatic.
     */
    private void initUmeng(){
        //友盟初始化
        UMConfigure.preInit(_context,"YOUR_UMENG_APPKEY",PackageUtil.getChannelName(_context, "UMENG_CHANNEL"));
        UMConfigure.init(_context,"YOUR_UMENG_APPKEY",PackageUtil.getChannelName(_context, "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE,null);
        UMConfigure.setLogEnabled(true);
        Log.i("UMLog", "UMConfigure.init@MainApplication");

        //友盟统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        Log.i("UMLog", "onCreate@MainActivity");
    }
    private void registerTTAdSdk(String appId){
        // The ad manager is set up first with the appId from Dart; then the three ad plugins are
        // added to the saved registry, each bound to the same activity.
        TTAdManagerHolder.init(activity,appId);
        TTAdViewFlutterPlugin.registerWith(_registrar,activity);
        TTAdVideoPlugin.registerWith(_registrar,activity,activity);
        TTAdActivityPlugin.registerWith(_registrar,activity,activity);
    }
}
