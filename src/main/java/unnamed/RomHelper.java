package unnamed;

import com.syvetor.basis.rom.checker.Rom;

import java.lang.reflect.Method;

/**
 * Tells which vendor ROM the device runs: the first of the ROM checkers that recognises the system
 * properties; null when none does.
 */
public class RomHelper {

    private static final RomChecker[] CHECKERS = {
            new AmigoRomChecker(), new NubiaRomChecker(), new ColorOsVersionChecker(), new FuntouchRomChecker(),
            new EuiRomChecker(), new SenseRomChecker(), new SmartisanRomChecker(), new GoogleRomChecker()
    };

    private static Rom rom;
    private static boolean checked;

    public static synchronized Rom getRom() {
        if (!checked) {
            checked = true;
            ConfigReader properties = RomHelper::getSystemProperty;
            for (RomChecker checker : CHECKERS) {
                if (checker.isRom(properties)) {
                    rom = checker.getRom();
                    break;
                }
            }
        }
        return rom;
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
