/*
 * Detects Smartisan OS by reading one decoded property key through ConfigReader. Any non-empty
 * value counts as a match and becomes the ROM version name.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

public class SmartisanRomChecker extends RomChecker {

    public static final String PROP_KEY =StringCrypt.decrypt(new byte[]{}, new byte[]{});

    @Override
    public Rom getRom() {
        return Rom.SmartisanOS;
    }

    @Override
    public boolean isRom(ConfigReader reader) {
        String sVersion = reader.getConfig(PROP_KEY);
        if (!TextUtils.isEmpty(sVersion)) {
            // The version is recorded through applyVersionName and also on the Rom.SmartisanOS
            // constant, so every holder of that constant sees it.
            applyVersionName(sVersion);
            getRom().setVersionName(sVersion);
            return true;
        }
        return false;
    }
}
