/*
 * Contract for turning a map of request parameters into a signature string, with a nested set of
 * five constant keys whose strings come from StringCrypt.decrypt.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public interface SignatureGenerator {

    String generate(@NonNull Map<String, String> params);

    interface SignatureKeys {
        /**
         * Interface fields are implicitly public static final, so each decrypt call runs once,
         * when SignatureKeys is initialised.
         */
        String keyFirst = StringCrypt.decrypt(new byte[]{}, new byte[]{});

        String keySecond = StringCrypt.decrypt(new byte[]{}, new byte[]{});

        String keyThird = StringCrypt.decrypt(new byte[]{}, new byte[]{});

        String keyFourth = StringCrypt.decrypt(new byte[]{}, new byte[]{});

        String keyFifth = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }
}
