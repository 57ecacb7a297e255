/*
 * Detects the Sense ROM from one decoded property key; a non-empty value counts as a match and
 * becomes the ROM's version name.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

public class SenseRomChecker extends RomChecker {

    private final static String versionKey = StringCrypt.decode(new byte[]{}, new byte[]{});

    @Override
    public boolean isRom(ConfigReader propReader) {
        // A null or empty value returns false and records no version.
        String versionName = propReader.getConfig(versionKey);
        if (!TextUtils.isEmpty(versionName)) {
            applyVersionName(versionName);
            getRom().setVersionName(versionName);
            return true;
        }
        return false;
    }

    @Override
    public Rom getRom() {
        return Rom.Sense;
    }
}
