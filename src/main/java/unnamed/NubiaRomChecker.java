/*
 * Recognises the Nubia ROM by reading one configuration value, under a key from
 * StringCrypt.decrypt, through the supplied ConfigReader.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

public class NubiaRomChecker extends RomChecker {
    public static final String versionPropertyKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    @Override
    public boolean isRom(ConfigReader configReader) {
        String version = configReader.getConfig(versionPropertyKey);
        // TextUtils.isEmpty treats null and "" alike, so a missing value returns false and sets no
        // version. Otherwise the version goes both to applyVersionName and onto the object getRom
        // returns.
        if (!TextUtils.isEmpty(version)) {
            applyVersionName(version);
            getRom().setVersionName(version);
            return true;
        }
        return false;
    }

    @Override
    public Rom getRom() {
        return Rom.NubiaUI;
    }
}
