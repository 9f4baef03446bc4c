package cn.veldelia.charge.toutiaoad.view;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * An ad plugin that registerTTAdSdk adds to the engine; its ads are not written yet.
 */
class TTAdPlugin implements FlutterPlugin {
    /**
     * Both hooks are empty, so attaching sets up no channel or view.
     */
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
