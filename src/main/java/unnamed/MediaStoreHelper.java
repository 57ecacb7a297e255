/*
 * Finds, inserts and deletes entries in the shared Downloads and Images MediaStore collections
 * through the application's ContentResolver. Each find or insert queries one collection, takes the
 * row id from the first column of the first row and appends it to that collection's URI. The
 * insert methods return that existing URI instead of inserting when a row is found, and otherwise
 * insert a ContentValues built from their arguments. Deletion reuses findDownload, so one call
 * removes at most the single row it finds.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaStoreHelper {

    /**
     * Each entry URI these methods return is one of these collection URIs with a row id appended.
     */
    private static final Uri downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
    private static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    /**
     * 查找是否已存在同名下载文件
     */
    public static Uri findDownload(String displayName) {
        ContentResolver resolver = AppSupportUtils.getApplication().getContentResolver();
        String selection = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String[] projection = {};
        String[] selectionArgs = {};
        Uri existingUri = null;

        // A null sort order leaves row order to the provider, so when several rows match, the one
        // moveToFirst lands on is not fixed.
        Cursor cursor = resolver.query(
                downloadsUri,
                projection,
                selection,
                selectionArgs,
                null
        );

        // A null or empty cursor leaves existingUri null, which callers read as no match.
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            existingUri = ContentUris.withAppendedId(downloadsUri, id);
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            String logMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + existingUri;
        }

        // Closing outside the match branch releases the cursor on both the found and not-found
        // paths.
        if (cursor != null) {
            cursor.close();
        }

        return existingUri;
    }

    /**
     * 查找是否已存在同名图片
     */
    public static Uri findImage(String displayName) {
        // Same lookup as findDownload, run against the Images collection instead of Downloads.
        ContentResolver resolver = AppSupportUtils.getApplication().getContentResolver();
        String selection = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String[] projection = {};
        String[] selectionArgs = {};
        Uri existingUri = null;

        Cursor cursor = resolver.query(
                imagesUri,
                projection,
                selection,
                selectionArgs,
                null
        );

        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            existingUri = ContentUris.withAppendedId(imagesUri, id);
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            String logMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + existingUri;
        }

        if (cursor != null) {
            cursor.close();
        }

        return existingUri;
    }

    /**
     * 插入下载文件，如果已存在则返回已存在的Uri
     */
    public static Uri insertDownload(String displayName, String title, String relativePath, String mimeType) {
        // Repeats the findDownload query inline rather than calling it, then inserts only on a
        // miss.
        ContentResolver resolver = AppSupportUtils.getApplication().getContentResolver();
        String selection = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String[] projection = {};
        String[] selectionArgs = {};
        Uri existingUri = null;

        Cursor cursor = resolver.query(
                downloadsUri,
                projection,
                selection,
                selectionArgs,
                null
        );

        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            existingUri = ContentUris.withAppendedId(downloadsUri, id);
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            String logMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + existingUri;
        }

        if (cursor != null) {
            cursor.close();
        }

        // When the lookup found a row, its URI is returned and nothing is inserted.
        if (existingUri != null) {
            return existingUri;
        }

        // Four columns are filled from displayName, title, relativePath and mimeType, in that
        // order.
        ContentValues values = new ContentValues();
        values.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), displayName);
        values.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), title);
        values.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), relativePath);
        values.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), mimeType);

        // ContentResolver.insert returns null when the provider does not create a row, so callers
        // must handle a null result.
        return resolver.insert(downloadsUri, values);
    }

    /**
     * 删除 Download 目录下的指定文件
     *
     * @param displayName 文件名（如 "config.json"）
     */

    public static void deleteDownload(String displayName) {
        ContentResolver resolver = AppSupportUtils.getApplication().getContentResolver();

        // 查询该文件的 Uri
        Uri uri = findDownload(displayName);
        // No match means no delete and no error; the row count returned by delete is ignored.
        if (uri != null) {
            // 删除文件
            resolver.delete(uri, null, null);
        }
    }


    /**
     * 插入图片，如果已存在则返回已存在的Uri
     */
    public static Uri insertImage(String displayName, String title, String relativePath) {
        ContentResolver resolver = AppSupportUtils.getApplication().getContentResolver();
        String selection = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String[] projection = {};
        String[] selectionArgs = {};
        Uri existingUri = null;

        Cursor cursor = resolver.query(
                imagesUri,
                projection,
                selection,
                selectionArgs,
                null
        );

        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            existingUri = ContentUris.withAppendedId(imagesUri, id);
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            String logMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + existingUri;
        }

        if (cursor != null) {
            cursor.close();
        }

        if (existingUri != null) {
            return existingUri;
        }

        ContentValues values = new ContentValues();
        values.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), displayName);
        values.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), title);
        values.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), relativePath);
        // Unlike insertDownload, the fourth column is set to a fixed value rather than a
        // caller-supplied MIME type.
        values.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));

        return resolver.insert(imagesUri, values);
    }
}
