package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

/**
 * Derives the storage key of a {@link RequestConfig} from its id when no key is set: the CRC32 of the id.
 */
public final class KeyDeriver {

    private KeyDeriver() {
    }

    public static long derive(String id) {
        CRC32 crc = new CRC32();
        crc.update((id == null ? "" : id).getBytes(StandardCharsets.UTF_8));
        return crc.getValue();
    }
}
