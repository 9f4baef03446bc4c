/*
 * Reads a string value from the meta-data of the application element in this app's own manifest.
 */
package cn.veldelia.charge;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtil {
    /**
     * The manifest meta-data value under key.
     */
    public static String getChannelName(Context context, String key) {
        try {
            // A key that is absent from the meta-data, or that holds something other than a
            // string, gives null.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
