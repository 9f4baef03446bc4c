// Stand-in for Flutter's PlatformViewFactory.
package io.flutter.plugin.platform;

public abstract class PlatformViewFactory {
    /**
     * Ignores the codec, which Flutter keeps for creation arguments.
     */
    public PlatformViewFactory(io.flutter.plugin.common.MessageCodec<Object> createArgsCodec) {
    }

    public abstract PlatformView create(android.content.Context context, int viewId, Object args);
}
