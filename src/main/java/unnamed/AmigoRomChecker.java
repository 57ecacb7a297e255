/*
 * Recognises the ROM by reading one version property and matching it against a pattern, then
 * records the property as the ROM's version name.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

public class AmigoRomChecker extends RomChecker {
    public static final String VERSION_PROP = StringDecoder.decode(new byte[]{},new byte[]{});

    @Override
    public boolean isRom(ConfigReader romProperties) {
        String property = romProperties.getConfig(VERSION_PROP);

        // A missing or empty property fails here before the pattern is tried.
        if (!TextUtils.isEmpty(property) && property.matches(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            applyVersionName(property);
            getRom().setVersionName(property);
            return true;
        }
        return false;
    }

    @Override
    public Rom getRom() {
        return Rom.AmigoOS;
    }
}
