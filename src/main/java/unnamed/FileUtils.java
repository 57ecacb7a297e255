package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;

/**
 * File checks of the update downloader's file tasks.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Whether this app can read the file at {@code path}: a readable plain file, or a content uri the resolver opens.
     */
    public static boolean canAccess(Context context, String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        if (path.startsWith(ContentResolver.SCHEME_CONTENT + ":")) {
            try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(Uri.parse(path), "r")) {
                return fd != null;
            } catch (Exception e) {
                return false;
            }
        }
        File file = new File(path);
        return file.isFile() && file.canRead();
    }
}
