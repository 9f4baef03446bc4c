// Replacement for the H5 library's WebH5Init: it keeps the app's values for the pages.
package cn.sqcat.h5lib;

import java.util.HashMap;
import java.util.Map;

public class WebH5Init {
    public static final Map<String, Object> values = new HashMap<>();

    public static void init(String channel, String packageName, String versionName, int versionCode, String brand) {
        values.put("channel", channel);
        values.put("packageName", packageName);
        values.put("versionName", versionName);
        values.put("versionCode", versionCode);
        values.put("brand", brand);
    }
}
