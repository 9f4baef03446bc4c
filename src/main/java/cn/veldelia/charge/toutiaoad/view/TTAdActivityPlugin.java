/*
 * Adds a new TTAdActivityPlugin to the given registry, which ignores it if one of this class is
 * already there.
 */
package cn.veldelia.charge.toutiaoad.view;

import android.app.Activity;
import android.content.Context;

import io.flutter.embedding.engine.plugins.PluginRegistry;

public class TTAdActivityPlugin extends TTAdPlugin {
    public static void registerWith(PluginRegistry registry, Activity activity, Context context) {
        registry.add(new TTAdActivityPlugin());
    }
}
