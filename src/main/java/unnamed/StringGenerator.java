/*
 * Extends the image loader's FileNameGenerator with generate, which takes a format pattern string.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

public interface StringGenerator extends FileNameGenerator {

    String generate(String formatPattern);
}
