/*
 * Native view that Flutter embeds, showing a TabView built from the creation params url, userId
 * and webSite. Each view opens its own method channel whose name ends in the view id, so views
 * with different ids use separate channels. Incoming calls get no handling, while adViewActions
 * sends an action type to Dart and ignores the reply.
 */
package cn.veldelia.charge.h5ad;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.sqcat.h5lib.web.ParamsModel;
import cn.sqcat.h5lib.web.TabView;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.HashMap;
import java.util.Map;

public class H5AdView implements PlatformView, MethodChannel.MethodCallHandler {

    private View layout;
    private final MethodChannel methodChannel;
    H5AdView(Activity activity, BinaryMessenger messenger, int id, Map<String, Object> params) {

        methodChannel = new MethodChannel(messenger, "plugins.fanghe.top/H5AdView_" + id);
        methodChannel.setMethodCallHandler(this);
        // params must contain url, userId and webSite; a missing key makes get return null, and
        // toString then throws NullPointerException.
        String url = params.get("url").toString();
        String userId= params.get("userId").toString();
        String webSite= params.get("webSite").toString();
        layout = new TabView(activity, activity,new ParamsModel(url,"getUserInfoFromAndroid",userId,webSite,true));
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public void dispose() {

        // Detaching the handler stops Dart calls from reaching a disposed view.
        methodChannel.setMethodCallHandler(null);
    }
    void adViewActions(String actionType) {
        Map<String,Object> arguments = new HashMap<>();
        arguments.put("actionType",actionType);
        methodChannel.invokeMethod("H5AdViewActions",arguments, new MethodChannel.Result() {
            @Override
            public void success(@Nullable Object result) {

            }

            @Override
            public void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {

            }

            @Override
            public void notImplemented() {

            }
        });
    }
}
