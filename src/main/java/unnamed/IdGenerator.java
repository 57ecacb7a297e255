/*
 * Produces identifiers: a hash of a device setting value combined with a random UUID and two clock
 * readings, and a random nine-digit int.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Random;
import java.util.UUID;

/**
 * ID 生成器
 */
public final class IdGenerator {

    public static String generateUniqueId() {
        String androidId;
        try {
            androidId = DeviceInfo3.getSecureSetting(ModuleRegistry.getModule(SdkInfoProvider.class).getApplication());
        } catch (Exception e) {
            // On failure an empty prefix is used, so the hash still varies through the UUID and
            // clocks.
            androidId = "";
        }
        return HashUtils.hash(androidId
                + UUID.randomUUID().toString()
                + System.currentTimeMillis()
                + SystemClock.elapsedRealtimeNanos());
    }

    /**
     * 生成 [100000000, 999999998]
     *
     * @return 一个随机ID
     */
    public static int generateRandomId() {
        // nextInt(899999999) yields 0 to 899999998, so adding 100000000 gives 100000000 to
        // 999999998.
        return new Random(System.nanoTime()).nextInt(899999999) + 100000000;
    }

}
