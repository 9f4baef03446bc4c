// Stand-in for Flutter's platform view registry.
package io.flutter.plugin.platform;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private final Context context;

    public PlatformViewRegistry(Context context) {
        this.context = context;
    }

    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        return factories.putIfAbsent(viewTypeId, factory) == null;
    }

    public PlatformView create(String viewTypeId, int id, Object params) {
        // An unregistered type ends in NullPointerException here, while Flutter throws
        // IllegalStateException.
        return factories.get(viewTypeId).create(context, id, params);
    }
}
