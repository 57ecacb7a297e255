/*
 * Subclass of Universal Image Loader's BaseDiskCache that adds no behaviour; each constructor
 * passes its directories and converter straight to the matching superclass constructor.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.BaseDiskCache;

import java.io.File;

public class FileStore extends BaseDiskCache {
    public FileStore(File instance) {
        super(instance);
    }

    public FileStore(File instance, File unUpdateInstance) {
        super(instance, unUpdateInstance);
    }

    public FileStore(File instance, File unUpdateInstance, StringGenerator converter) {
        super(instance, unUpdateInstance, converter);
    }
}
