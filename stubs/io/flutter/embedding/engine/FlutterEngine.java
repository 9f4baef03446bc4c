// Stand-in for Flutter's FlutterEngine. Its public fields are the Dart side's ends.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

public class FlutterEngine {
    public final BinaryMessenger messenger = new BinaryMessenger();
    public final PlatformViewRegistry platformViews;
    private final PluginRegistry plugins;

    /**
     * Unlike Flutter's, this loads no native engine and runs no Dart.
     */
    public FlutterEngine(android.content.Context context) {
        platformViews = new PlatformViewRegistry(context);
        plugins = new PluginRegistry(this);
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }
}
