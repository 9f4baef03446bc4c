/*
 * Builds one H5AdView for each platform view Flutter asks for. Each view gets the activity and
 * messenger fixed at construction, plus the new view's id and its creation arguments as a map.
 */
package cn.veldelia.charge.h5ad;

import android.app.Activity;
import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public class H5AdViewFactory extends PlatformViewFactory {
    private final BinaryMessenger messenger;
    private final Activity activity;

    H5AdViewFactory(BinaryMessenger messenger, Activity activity) {
        super(StandardMessageCodec.INSTANCE);
        this.messenger = messenger;
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public PlatformView create(Context context, int id, Object args) {
        // The view gets the stored activity, not the context passed in. Arguments that are not a
        // map throw ClassCastException at this cast, and null is passed on as null.
        return new H5AdView(activity, messenger, id, (Map<String, Object>) args);
    }
}
