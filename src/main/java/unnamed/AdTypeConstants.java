/*
 * Holds integer ad type codes 1 through 10, 14 and 17 as constants that implementing classes or
 * callers can reference.
 */
package unnamed;

public interface AdTypeConstants {
    int AD_TYPE_1 = 1;
    int AD_TYPE_2 = 2;
    int AD_TYPE_3 = 3;
    int AD_TYPE_4 = 4;
    int AD_TYPE_5 = 5;
    int AD_TYPE_6 = 6;
    int AD_TYPE_7 = 7;
    int AD_TYPE_8 = 8;
    int AD_TYPE_9 = 9;
    int AD_TYPE_10 = 10;
    int AD_TYPE_14 = 14;
    int AD_TYPE_17 = 17;
}
