// Stand-in for Flutter's PlatformView.
package io.flutter.plugin.platform;

public interface PlatformView {
    android.view.View getView();

    void dispose();
}
