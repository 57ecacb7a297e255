/*
 * Public static defaults that are not final, so any code can reassign them.
 */
package unnamed;

/**
 * 默认值
 */
public final class DefaultValues {

    public static String emptyString = "";

    public static int unsetValue = -1;

}
