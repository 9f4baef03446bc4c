/*
 * Adds a new TTAdViewFlutterPlugin to the given registry, which ignores it if one of this class is
 * already there.
 */
package cn.veldelia.charge.toutiaoad.view;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.PluginRegistry;

public class TTAdViewFlutterPlugin extends TTAdPlugin {
    public static void registerWith(PluginRegistry registry, Activity activity) {
        registry.add(new TTAdViewFlutterPlugin());
    }
}
