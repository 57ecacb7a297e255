package unnamed

import java.nio.charset.Charset

/**
 * Returns the charset having the given [charsetName], or throws an exception if there is none.
 */

private inline fun charsetForName(charsetName: String): Charset {
    return Charset.forName(charsetName)
}
