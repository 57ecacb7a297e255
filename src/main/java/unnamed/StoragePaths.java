/*
 * Path constants: the external storage root, and a path relative to the pictures directory that
 * ends in PathConstants.PICTURE_FOLDER.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

public interface StoragePaths {
    String EXTERNAL_ROOT_PATH = Environment.getExternalStorageDirectory().getPath();
    String PICTURES_DIR_PATH = Environment.DIRECTORY_PICTURES + File.separator + PathConstants.PICTURE_FOLDER;
}
