/*
 * On app start, after the base onCreate, initializes the H5 library with fixed arguments and the
 * device brand.
 */
package cn.veldelia.charge;

import android.os.Build;

import cn.sqcat.h5lib.WebH5Init;

import io.flutter.app.FlutterApplication;

public class MainApplication extends FlutterApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        //H5
        WebH5Init.init("huawei", "cn.veldelia.charge", "3.2.9", 14, Build.BRAND );
    }
}
