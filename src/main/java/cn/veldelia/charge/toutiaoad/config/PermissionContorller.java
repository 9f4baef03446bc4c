/*
 * Tells the ad SDK which device data it may use. Most checks OR a constructor flag with a live
 * runtime-permission query through TTAdManagerHolder.hasPermissions, so a granted permission
 * allows use even when the flag is false. Wifi state returns its flag alone, and audio and alist
 * always return false. Location, IMEI and OAID values are handed over as stored; no constructor
 * sets the OAID, so getDevOaid returns null.
 */
package cn.veldelia.charge.toutiaoad.config;

import android.Manifest;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTLocation;

public class PermissionContorller extends TTCustomController {
    private static final String TAG= "PermissionContorller";
    /**
     * 是否允许sdk主动使用地理位置信息，默认为false
     */
    private boolean isCanUseLocation = false;

    @Override
    public boolean isCanUseLocation() {
        // True if the flag is set or if either the coarse or the fine location permission is
        // granted.
        return isCanUseLocation || TTAdManagerHolder.hasPermissions(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                TTAdManagerHolder.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private TTLocation mTTLocation = null;

    @Override
    public TTLocation getTTLocation() {
        return mTTLocation;
    }

    /**
     * 是否允许SDK主动使用手机硬件参数，如：imei，默认为false
     */
    private boolean isCanUsePhoneState = false;

    @Override
    public boolean isCanUsePhoneState() {
        // A granted READ_PHONE_STATE permission allows phone-state use even when the object was
        // built with false.
        return isCanUsePhoneState || TTAdManagerHolder.hasPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * 传给sdk的imei信息
     */
    private String mDevImei = null;

    @Override
    public String getDevImei() {
        return mDevImei;
    }

    /**
     * 是否允许sdk主动使用ACCESS_WIFI_STATE权限，默认为true
     */
    private boolean isCanUseWifiState = true;

    @Override
    public boolean isCanUseWifiState() {
        return isCanUseWifiState;
    }

    /**
     * 是否允许sdk主动使用WRITE_EXTERNAL_STORAGE权限，默认为true
     */
    private boolean isCanUseWriteExternal = true;

    @Override
    public boolean isCanUseWriteExternal() {
        // The flag defaults to true and no constructor clears it, so this returns true without
        // reaching the permission checks.
        return isCanUseWriteExternal ||TTAdManagerHolder.hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE) ||TTAdManagerHolder.hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private String mDevOaid = null;
    @Override
    public String getDevOaid() {
        return mDevOaid;
    }

    /**
     * 是否允许sdk主动使用ANDROID_ID，仅在有READ_PHONE_STATE权限时允许
     */
    @Override
    public boolean isCanUseAndroidId() {
        return TTAdManagerHolder.hasPermissions(Manifest.permission.READ_PHONE_STATE);
    }
    @Override
    public boolean alist(){
        return false;
    }
    @Override
    public boolean isCanUsePermissionRecordAudio(){
        return false;
    }

    /**
     * Fields that a constructor does not take keep their declared defaults: wifi and external
     * storage on, OAID null.
     */
    public PermissionContorller(boolean isCanUseLocation, boolean isCanUsePhoneState, TTLocation mTTLocation, String mDevImei) {
        this.isCanUseLocation = isCanUseLocation;
        this.isCanUsePhoneState = isCanUsePhoneState;
        this.mTTLocation = mTTLocation;
        this.mDevImei = mDevImei;
    }

    public PermissionContorller(boolean isCanUseLocation, boolean isCanUsePhoneState, TTLocation mTTLocation) {
        this.isCanUseLocation = isCanUseLocation;
        this.isCanUsePhoneState = isCanUsePhoneState;
        this.mTTLocation = mTTLocation;
    }

    public PermissionContorller(boolean isCanUseLocation, boolean isCanUsePhoneState) {
        this.isCanUseLocation = isCanUseLocation;
        this.isCanUsePhoneState = isCanUsePhoneState;
    }

    /**
     * 是否允许获取imei信息
     * @param isCanUsePhoneState true为可用，false为禁用
     */
    public PermissionContorller(boolean isCanUsePhoneState) {
        this.isCanUsePhoneState = isCanUsePhoneState;
    }

    /**
     * 默认不允许使用地理位置信息和imei
     */
    public PermissionContorller() {
        // Sets every field to its declared default again, explicitly.
        this.isCanUseLocation = false;
        this.isCanUsePhoneState = false;
        this.isCanUseWifiState = true;
        this.isCanUseWriteExternal = true;
        this.mTTLocation = null;
        this.mDevImei = null;
        this.mDevOaid = null;
    }
}
