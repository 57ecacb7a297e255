/*
 * Groups result codes as nested interface constants, implicitly public static final.
 */
package unnamed;

public interface ResultCodes2 {

    //状态码
    interface Status {
        int Code = 10005;
    }
}
