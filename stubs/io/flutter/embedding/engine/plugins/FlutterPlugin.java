// Stand-in for Flutter's FlutterPlugin.
package io.flutter.embedding.engine.plugins;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /**
     * Unlike Flutter's, this binding gives no application context or engine.
     */
    class FlutterPluginBinding {
        private final FlutterEngine engine;

        FlutterPluginBinding(FlutterEngine engine) {
            this.engine = engine;
        }

        public BinaryMessenger getBinaryMessenger() {
            return engine.messenger;
        }

        public PlatformViewRegistry getPlatformViewRegistry() {
            return engine.platformViews;
        }
    }
}
