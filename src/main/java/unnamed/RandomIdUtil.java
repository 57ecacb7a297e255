/*
 * Derives an int id from a random UUID's hash code.
 */
package unnamed;

import java.util.UUID;

public class RandomIdUtil {

    /**
     * 随机一个整型为id值
     *
     * @return 整型id值
     */
    public static int randomId() {
        return Math.abs(UUID.randomUUID().hashCode());
    }
}
