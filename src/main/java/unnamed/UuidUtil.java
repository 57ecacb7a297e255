/*
 * Gives out UUID strings through a public, replaceable static LazyValue whose create makes random
 * UUIDs.
 */
package unnamed;

import java.util.UUID;

public class UuidUtil {

    public static LazyValue<String> generator = new LazyValue<String>(){
        @Override
        public String create(Object... arguments) {
            return UUID.randomUUID().toString();
        }
    };

    public static String newUuid() {
        return UuidUtil.generator.get();
    }

}
