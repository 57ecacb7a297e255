/*
 * Abstract base for ROM detection: subclasses supply a Rom and a ConfigReader test, while shared
 * helpers store a version code parsed from a version name on that Rom and compare getManufacturer
 * with getMa ignoring case.
 */
package unnamed;

import com.syvetor.basis.rom.checker.Rom;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class RomChecker {
    public abstract Rom getRom();

    public abstract boolean isRom(ConfigReader configReader);



    public void applyVersionName(String versionName) {
        Matcher matcher = Pattern.compile(StringCrypt.decrypt(new byte[]{}, new byte[]{})).matcher(versionName);
        if (matcher.find()) {
            try {
                // Number, split or capture-group errors are printed and leave the version code
                // unchanged.
                getRom().setVersionCode(Integer.parseInt(matcher.group(1).split(StringCrypt.decrypt(new byte[]{}, new byte[]{}))[0]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isSameManufacturer() {
        return getRom().getManufacturer().equalsIgnoreCase(getRom().getMa());
    }
}
