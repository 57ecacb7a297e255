package unnamed;

import java.io.File;

public class FileStore extends FileStoreBase {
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
