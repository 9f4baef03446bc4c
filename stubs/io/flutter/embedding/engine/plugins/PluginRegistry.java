// Stand-in for Flutter's plugin registry; as Flutter does, it ignores a second plugin of a class.
package io.flutter.embedding.engine.plugins;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import java.util.LinkedHashMap;
import java.util.Map;

public class PluginRegistry {
    private final Map<Class<?>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private final FlutterPlugin.FlutterPluginBinding binding;

    public PluginRegistry(FlutterEngine engine) {
        binding = new FlutterPlugin.FlutterPluginBinding(engine);
    }

    public void add(FlutterPlugin plugin) {
        if (plugins.putIfAbsent(plugin.getClass(), plugin) == null) {
            plugin.onAttachedToEngine(binding);
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(new ActivityPluginBinding() {});
            }
        }
    }

    public void removeAll() {
        // Unlike Flutter, this never calls onDetachedFromActivity before detaching an
        // ActivityAware plugin.
        plugins.values().forEach(plugin -> plugin.onDetachedFromEngine(binding));
        plugins.clear();
    }
}
