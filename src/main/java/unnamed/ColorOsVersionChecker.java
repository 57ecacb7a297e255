/*
 * Detects ColorOS by reading a version string from system properties through a ConfigReader and
 * stores that version on Rom.ColorOS, which getRom always returns. isRom reports true whenever a
 * non-empty value is found from either key.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.RomUtils;
import com.syvetor.basis.rom.checker.Rom;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ColorOsVersionChecker extends RomChecker {
    public static final String romPropertyKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    public static final String oppoFallbackKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    @Override
    public boolean isRom(ConfigReader romProperties) {
        String colorOsVersion = romProperties.getConfig(
                romPropertyKey
        );
        // The second key is read only when the first gives nothing and RomUtils says the device is
        // OPPO.
        if (TextUtils.isEmpty(colorOsVersion) && RomUtils.isOppo()) {
            colorOsVersion = romProperties.getConfig(
                    oppoFallbackKey
            );
        }
        if (!TextUtils.isEmpty(colorOsVersion)) {
            Matcher matcher = Pattern.compile(StringCrypt.decrypt(new byte[]{},
                    new byte[]{})).matcher(colorOsVersion);
            // With no match the whole property value is kept; with a match only capture group 1 is
            // stored.
            if (matcher.find()) {
                colorOsVersion = matcher.group(1);
            }
            applyVersionName(colorOsVersion);
            getRom().setVersionName(colorOsVersion);
            return true;
        }
        return false;
    }

    @Override
    public Rom getRom() {
        return Rom.ColorOS;
    }
}
