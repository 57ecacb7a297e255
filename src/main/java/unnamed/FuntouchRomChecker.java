/*
 * Detects the Funtouch ROM from one configuration property: a non-empty value is applied as the
 * version name, stored on Rom.FuntouchOS, and confirms the match; an empty or missing value
 * returns false.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

public class FuntouchRomChecker extends RomChecker {

    public static final String versionPropKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    @Override
    public boolean isRom(ConfigReader configReader) {
        String versionProp = configReader.getConfig(versionPropKey);
        if (!TextUtils.isEmpty(versionProp)) {
            applyVersionName(versionProp);
            getRom().setVersionName(versionProp);
            return true;
        }
        return false;
    }

    @Override
    public Rom getRom() {
        return Rom.FuntouchOS;
    }
}
