/*
 * Identifies the EUI ROM by reading one configuration property. A non-empty value both confirms
 * the ROM and supplies its version name.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

public class EuiRomChecker extends RomChecker {
    public static final String VERSION_PROP_KEY = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    @Override
    public boolean isRom(ConfigReader props) {
        String versionName = props.getConfig(VERSION_PROP_KEY);
        if (!TextUtils.isEmpty(versionName)) {
            applyVersionName(versionName);
            // The version is written onto the object that Rom.EUI returns, so every later getRom()
            // caller sees the most recently detected version.
            getRom().setVersionName(versionName);
            return true;
        }
        return false;
    }

    @Override
    public Rom getRom() {
        return Rom.EUI;
    }
}
