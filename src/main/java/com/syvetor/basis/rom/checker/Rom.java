package com.syvetor.basis.rom.checker;

import android.os.Build;

/**
 * The vendor ROMs the checkers tell apart, each with its maker and the version found on this device.
 */
public enum Rom {
    AmigoOS("Gionee"),
    NubiaUI("nubia"),
    ColorOS("OPPO"),
    FuntouchOS("vivo"),
    Google("Google"),
    EUI("LeEco"),
    Sense("HTC"),
    SmartisanOS("smartisan");

    private final String manufacturer;
    private String versionName;
    private int versionCode;

    Rom(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    /** The maker of this device. */
    public String getMa() {
        return Build.MANUFACTURER;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
