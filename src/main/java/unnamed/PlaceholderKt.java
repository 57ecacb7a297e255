/*
 * Static stubs that ignore every argument: each generic method returns null, each int method
 * returns 0, and the two consume methods do nothing.
 */
package unnamed;

import kotlin.SinceKotlin;

@SinceKotlin(
        version = "1.2"
)
public class PlaceholderKt {
    /**
     * The result is null for any T, so assigning it to a primitive type unboxes null and throws
     * NullPointerException.
     */
    public static <T> T typedFromInt(int $this$typedFromInt) {
        return null;
    }

    public static int intFromInt(int $this$intFromInt) {
        return 0;
    }

    public static void consumeInt(int value) {
        // nothing
    }

    /**
     * Neither the two longs nor block are read; the result is null whatever is passed.
     */
    public static <T> T typedFromLongs(int $this$typedFromLongs, long foo1, long foo23, Object block) {
        return null;
    }

    public static int intFromLongs(int $this$intFromLongs, long foo1, long foo23, Object block) {
        return 0;
    }


    public static void consume(Object object) {
        // nothing
    }


    public static <T> T typedFromLongObject(int $this$typedFromLongObject, long foo1, Object block) {
        return null;
    }

    public static int intFromLongObject(int $this$intFromLongObject, long foo1, Object block) {
        return 0;
    }


    /**
     * The four group objects are accepted but never inspected, so any values, including null, give
     * the same result.
     */
    public static <T> T typedFromFourObjectsCount(int $this$typedFromFourObjectsCount, Object groupYear, Object groupMonth, Object groupDayOfMonth, Object groupHour) {
        return null;
    }

    public static int intFromFourObjectsCount(int $this$intFromFourObjectsCount, Object groupYear, Object groupMonth, Object groupDayOfMonth, Object groupHour) {
        return 0;
    }


    public static <T> T typedFromObject(Object block) {
        return null;
    }

    public static int intFromObject(Object block) {
        return 0;
    }




    public static <T> T typedFromObjects(int $this$typedFromObjects, Object groupYear, Object groupWeekOfYear) {
        return null;
    }

    public static int intFromObjects(int $this$intFromObjects, Object groupYear, Object groupWeekOfYear) {
        return 0;
    }


}
