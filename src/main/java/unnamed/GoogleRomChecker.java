/*
 * Recognises one ROM by comparing the config value under a decrypted check key with a decrypted
 * expected value. On a match it stores the platform SDK level as the version code, and the config
 * value under a second key as the version name, on Rom.Google.
 */
package unnamed;

import android.os.Build;

import com.syvetor.basis.rom.checker.Rom;

public class GoogleRomChecker extends RomChecker {
    private static final String CHECK_KEY = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String VERSION_NAME_KEY = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    @Override // unnamed.RomChecker
    public boolean isRom(ConfigReader configReader) {
        if (StringCrypt.decrypt(new byte[]{},
                new byte[]{}).equals(configReader.getConfig(CHECK_KEY))) {
            String config = configReader.getConfig(VERSION_NAME_KEY);
            // These setters write to the shared Rom.Google value that getRom returns, so every
            // caller sees the recorded version.
            getRom().setVersionCode(Build.VERSION.SDK_INT);
            getRom().setVersionName(config);
            return true;
        }
        return false;
    }

    @Override // unnamed.RomChecker
    public Rom getRom() {
        return Rom.Google;
    }
}
