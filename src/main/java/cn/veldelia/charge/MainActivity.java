/*
 * Hosts the app's Flutter engine and, once the engine is configured, adds FlutterNativePlugin,
 * given this activity as both activity and context, and then H5AdViewFlutterPlugin to the engine's
 * plugin registry.
 */
package cn.veldelia.charge;

import androidx.annotation.NonNull;

import cn.veldelia.charge.h5ad.H5AdViewFlutterPlugin;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

public class MainActivity extends FlutterActivity {
    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        FlutterNativePlugin.registerWith(flutterEngine.getPlugins(), this, this);
        H5AdViewFlutterPlugin.registerWith(flutterEngine.getPlugins(), this);
    }
}
