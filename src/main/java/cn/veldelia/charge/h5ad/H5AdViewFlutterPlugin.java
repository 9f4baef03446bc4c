/*
 * Once attached to an engine, registers the H5 view factory under plugins.fanghe.top/H5AdView with
 * the engine's messenger and the activity passed to registerWith, so Dart can create these views
 * by that type name.
 */
package cn.veldelia.charge.h5ad;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;

public class H5AdViewFlutterPlugin implements FlutterPlugin {
    private Activity activity;

    private H5AdViewFlutterPlugin(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        binding.getPlatformViewRegistry().registerViewFactory("plugins.fanghe.top/H5AdView", new H5AdViewFactory(binding.getBinaryMessenger(), activity));
    }

    public static void registerWith(PluginRegistry registry, Activity activity) {
        registry.add(new H5AdViewFlutterPlugin(activity));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
