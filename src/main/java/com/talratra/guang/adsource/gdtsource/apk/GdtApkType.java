package com.talratra.guang.adsource.gdtsource.apk;

/**
 * What the GDT app-download dialog offers for an ad's app.
 */
public class GdtApkType {
    public enum Type {
        /** the apk is downloaded: install it */
        INSTALL,
        /** the app is installed: open it */
        OPEN,
        /** neither */
        NO_APP
    }
}
