package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Holds the app's start parameters ({@link SceneAdParamsConfig}, with the Application) and the build
 * settings {@link Constants4} reads. The settings are the app's manifest meta-data, each under its
 * setting's name; a setting the manifest does not carry reads as empty (0 for numbers).
 */
public class ConfigProvider {

    private static final ConfigProvider instance = new ConfigProvider();

    private SceneAdParamsConfig config;
    private Settings settings;

    private ConfigProvider() {
    }

    public static ConfigProvider getInstance() {
        return instance;
    }

    public void setConfig(SceneAdParamsConfig config) {
        this.config = config;
        this.settings = null;
    }

    public SceneAdParamsConfig getConfig() {
        return config;
    }

    public synchronized Settings getSettings() {
        if (settings == null) {
            settings = new Settings(readMetaData(config.getApplication()));
        }
        return settings;
    }

    private static Bundle readMetaData(Application application) {
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    public static class Settings {

        private final Bundle values;

        Settings(Bundle values) {
            this.values = values;
        }

        public String getString(String name) {
            Object value = values.get(name);
            return value != null ? String.valueOf(value) : "";
        }

        public int getInt(String name) {
            Object value = values.get(name);
            return value instanceof Number ? ((Number) value).intValue() : 0;
        }

        public long getLong(String name) {
            Object value = values.get(name);
            return value instanceof Number ? ((Number) value).longValue() : 0L;
        }

        public int getSetting10() {
            return getInt("SETTING_10");
        }

        public String getSetting11() {
            return getString("SETTING_11");
        }

        public String getSetting12() {
            return getString("SETTING_12");
        }

        public String getSetting13() {
            return getString("SETTING_13");
        }

        public String getSetting14() {
            return getString("SETTING_14");
        }

        public String getSetting15() {
            return getString("SETTING_15");
        }

        public String getSetting16() {
            return getString("SETTING_16");
        }

        public String getSetting17() {
            return getString("SETTING_17");
        }

        public String getSetting18() {
            return getString("SETTING_18");
        }

        public String getSetting19() {
            return getString("SETTING_19");
        }

        public String getSetting20() {
            return getString("SETTING_20");
        }

        public String getSetting21() {
            return getString("SETTING_21");
        }

        public String getSetting22() {
            return getString("SETTING_22");
        }

        public String getSetting23() {
            return getString("SETTING_23");
        }

        public String getSetting24() {
            return getString("SETTING_24");
        }

        public String getSetting25() {
            return getString("SETTING_25");
        }

        public String getSetting26() {
            return getString("SETTING_26");
        }

        public String getSetting27() {
            return getString("SETTING_27");
        }

        public String getSetting28() {
            return getString("SETTING_28");
        }

        public String getSetting29() {
            return getString("SETTING_29");
        }

        public String getSetting30() {
            return getString("SETTING_30");
        }

        public String getSetting31() {
            return getString("SETTING_31");
        }

        public String getSetting32() {
            return getString("SETTING_32");
        }

        public String getSetting33() {
            return getString("SETTING_33");
        }

        public String getSetting34() {
            return getString("SETTING_34");
        }

        public String getSetting35() {
            return getString("SETTING_35");
        }

        public String getSetting36() {
            return getString("SETTING_36");
        }

        public long getSetting37() {
            return getLong("SETTING_37");
        }

        public String getSetting38() {
            return getString("SETTING_38");
        }

        public String getSetting39() {
            return getString("SETTING_39");
        }

        public String getSetting40() {
            return getString("SETTING_40");
        }

        public String getSetting41() {
            return getString("SETTING_41");
        }

        public String getSetting42() {
            return getString("SETTING_42");
        }

        public String getSetting43() {
            return getString("SETTING_43");
        }

        public String getSetting44() {
            return getString("SETTING_44");
        }

        public int getSetting45() {
            return getInt("SETTING_45");
        }

        public String getSetting46() {
            return getString("SETTING_46");
        }

        public String getSetting47() {
            return getString("SETTING_47");
        }

        public String getSetting48() {
            return getString("SETTING_48");
        }

        public String getSetting49() {
            return getString("SETTING_49");
        }

        public String getSetting50() {
            return getString("SETTING_50");
        }

        public String getSetting51() {
            return getString("SETTING_51");
        }

        public String getSetting52() {
            return getString("SETTING_52");
        }

        public String getSetting53() {
            return getString("SETTING_53");
        }

        public String getSetting54() {
            return getString("SETTING_54");
        }

        public String getSetting55() {
            return getString("SETTING_55");
        }

        public String getSetting56() {
            return getString("SETTING_56");
        }

        public String getSetting57() {
            return getString("SETTING_57");
        }

        public String getSetting58() {
            return getString("SETTING_58");
        }

        public String getSetting59() {
            return getString("SETTING_59");
        }

        public String getSetting60() {
            return getString("SETTING_60");
        }

        public String getSetting61() {
            return getString("SETTING_61");
        }

        public String getSetting62() {
            return getString("SETTING_62");
        }

        public String getSetting63() {
            return getString("SETTING_63");
        }

        public String getSetting64() {
            return getString("SETTING_64");
        }

        public String getSetting65() {
            return getString("SETTING_65");
        }

        public String getSetting66() {
            return getString("SETTING_66");
        }

        public String getSetting67() {
            return getString("SETTING_67");
        }

        public String getSetting68() {
            return getString("SETTING_68");
        }

        public int getSetting69() {
            return getInt("SETTING_69");
        }

        public String getSetting70() {
            return getString("SETTING_70");
        }

        public String getSetting71() {
            return getString("SETTING_71");
        }

        public String getSetting72() {
            return getString("SETTING_72");
        }

        public int getSetting73() {
            return getInt("SETTING_73");
        }
    }
}
