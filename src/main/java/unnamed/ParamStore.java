/*
 * Persists string key–value parameters in a Java Properties file kept in shared storage, outside
 * the app's private data. The public getParam and setParam check FeatureFlags.getSkipAds() and a
 * runtime permission, then send API 29 and later to a MediaStore images entry and older levels to
 * a plain file under the external Pictures path. On the MediaStore route, ensureEntryExists runs
 * first: it creates the entry when the MMKV marker is empty or no matching row is found, seeding
 * it from the newest existing row. findStoredUri memoizes that row's Uri, a per-instance map
 * caches values, and deleteStaleEntries tries to remove the other matching rows.
 */
package unnamed;

import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.saf.SAFTransActivity;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * One shared instance; its synchronized methods lock on that instance, and the private readers and
 * writers are reentrant under the locks already held by getParam and setParam.
 */
public class ParamStore {
    /**
     * volatile so that threads taking the unlocked path in getInstance's double-checked locking
     * see a fully constructed object.
     */
    private static volatile ParamStore instance;

    /**
     * Holds values per key for the MediaStore route only; it is filled on each successful read and
     * on each write that opens a stream, and is never cleared in this class, so a value is not
     * reloaded from storage while the process lives.
     */
    private final Map<String, String> valueCache = new HashMap<>();


    private static final String cacheKey = StringCrypt.decode(
            new byte[]{}, new byte[]{});
    private final MMKV kvStore;
    /**
     * MMKV key that ensureEntryExists sets to the creation timestamp of the entry it made; only
     * whether the value is empty is checked, and findStoredUri finds the row by query, not by this
     * value.
     */
    private static final String savedUriKey = StringCrypt.decode(
            new byte[]{}, new byte[]{});
    private static final Uri imagesContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    /**
     * Name prefix shared by the MediaStore entry, which appends a millisecond timestamp, and by
     * the legacy file name.
     */
    private static final String fileNamePrefix = StringCrypt.decode(
            new byte[]{}, new byte[]{}) + Constants4.FILE_TAG;
    /**
     * Folder below the Pictures path; ensureEntryExists passes it as one of the new entry's column
     * values, and it also forms part of the legacy file path.
     */
    private static final String storageDirPath =
            StoragePaths.PICTURES_DIR_PATH + File.separator + StringCrypt.decode(
                    new byte[]{}, new byte[]{});
    /**
     * Absolute path of the Properties file used below API 29; readFromFile and writeToFile both
     * open it.
     */
    private static final String propertiesFilePath =
            StoragePaths.EXTERNAL_ROOT_PATH + File.separator + storageDirPath + File.separator
                    + fileNamePrefix + StringCrypt.decode(
                    new byte[]{}, new byte[]{});
    /**
     * Memoized result of findStoredUri; assigned only when a row is found and not reset in this
     * class, so later lookups skip the query.
     */
    private Uri cachedUri;

    /**
     * Callback run after the user answers the prompt raised in deleteStaleEntries: deletes the
     * item, then calls deleteStaleEntries again so the scan resumes. Exceptions are swallowed,
     * which also ends that chain.
     */
    private void deleteUri(ContentResolver contentResolver, Uri uri) {
        try {
            contentResolver.delete(uri, null, null);
            deleteStaleEntries();
        } catch (Exception e) {
        }
    }

    /**
     * Loads the whole file on every call with no caching; a missing file, an unreadable stream or
     * a parse error yields defaultValue, as does an absent key.
     */
    private synchronized String readFromFile(String key, String defaultValue) {
        Properties properties = new Properties();
        try {
            try (FileInputStream inputStream = new FileInputStream(propertiesFilePath)) {
                properties.load(inputStream);
                return properties.getProperty(key, defaultValue);
            }
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Opens a named MMKV store, so MMKV must already be initialized when getInstance first runs.
     */
    private ParamStore() {
        this.kvStore = MMKV.mmkvWithID(StringCrypt.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Double-checked locking: the outer check avoids the class lock once the instance exists, and
     * the inner check stops two racing threads from each constructing one.
     */
    public static ParamStore getInstance() {
        if (instance == null) {
            Class<ParamStore> cls = ParamStore.class;
            synchronized (cls) {
                if (instance == null) {
                    instance = new ParamStore();
                }
            }
        }
        return instance;
    }

    /**
     * Read-modify-write of the shared entry: loads its current properties, then rewrites all of
     * them with the key set. If the input stream cannot be opened, props stays empty and the
     * rewritten entry then holds only this key.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private synchronized void writeToMediaStore(String key, String value) {
        // Creates or recovers the entry first, so findStoredUri normally finds a row.
        ensureEntryExists();
        Uri uri = findStoredUri();
        if (uri != null) {
            ContentResolver resolver = AppSupportUtils.getApplication().getContentResolver();
            InputStream is = null;
            OutputStream os = null;
            try {
                try {
                    is = resolver.openInputStream(uri);
                } catch (Exception ee1) {
                    StringCrypt.decode(new byte[]{},
                            new byte[]{});
                }
                Properties props = new Properties();
                if (is != null) {
                    props.load(is);
                }
                try {
                    os = resolver.openOutputStream(uri);
                } catch (Exception e) {
                }
                if (os != null) {
                    // The cache is updated only once an output stream has opened; if opening
                    // fails, neither storage nor cache changes.
                    valueCache.put(key, value);
                    props.remove(key);
                    props.setProperty(key, value);
                    props.store(os, StringCrypt.decode(
                            new byte[]{}, new byte[]{}) + key + StringCrypt.decode(
                            new byte[]{}, new byte[]{}));
                }
            } catch (IOException e) {
                // write failures are ignored
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ee) {
                    }
                }
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException ea) {
                    }
                }
            }
        }
    }

    /**
     * Returns cachedUri when set; otherwise queries the images collection, takes the id in column
     * 0 of the first row and appends it to the collection Uri, so id 42 gives the collection Uri
     * ending in /42. A null cursor or empty result returns null and leaves cachedUri unset, so the
     * next call queries again.
     */
    private Uri findStoredUri() {
        if (cachedUri != null) {
            return cachedUri;
        }
        String storedUriString = kvStore.decodeString(savedUriKey);
        ContentResolver contentResolver = AppSupportUtils.getApplication().getContentResolver();
        Cursor cursor = contentResolver.query(imagesContentUri, new String[
                        ]{},
                StringCrypt.decode(new byte[]{},
                        new byte[]{}), new String[
                        ]{}, null);
        Uri matchingUri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            matchingUri = ContentUris.withAppendedId(imagesContentUri, id);
            String uriLog =
                    StringCrypt.decode(new byte[]{},
                            new byte[]{}) + matchingUri;
        }
        if (cursor != null) {
            cursor.close();
        }
        if (matchingUri != null) {
            cachedUri = matchingUri;
        }
        return matchingUri;
    }

    /**
     * Like findStoredUri, but takes the last row and caches nothing; since the query passes no
     * sort order, which row counts as last follows the provider's default order.
     */
    private Uri findLastUri() {
        ContentResolver contentResolver = AppSupportUtils.getApplication().getContentResolver();
        Cursor cursor = contentResolver.query(imagesContentUri, new String[
                        ]{},
                StringCrypt.decode(new byte[]{},
                        new byte[]{}), new String[
                        ]{}, null);
        Uri resultUri = null;
        if (cursor != null && cursor.moveToLast()) {
            long id = cursor.getLong(0);
            resultUri = ContentUris.withAppendedId(imagesContentUri, id);
            String uriLog = StringCrypt.decode(new byte[]{},
                    new byte[]{}) + resultUri;

        }
        if (cursor != null) {
            cursor.close();
        }
        return resultUri;
    }

    /**
     * Rechecks the same flag and permission as setParam, so it does nothing unless both hold.
     */
    private synchronized void writeToFile(String key, String value) {
        if (FeatureFlags.getSkipAds() && PermissionUtils.isGranted(
                StringCrypt.decode(new byte[]{}, new byte[]{}))) {
            String filePath = propertiesFilePath;
            // Creates the file and its parent folders if needed, so the FileInputStream below does
            // not fail on first use.
            FileUtils.createOrExistsFile(filePath);
            Properties props = new Properties();
            InputStream fis = null;
            OutputStream fos = null;
            try {
                // The file is loaded before the FileOutputStream is opened because opening that
                // stream truncates the file, and loading afterwards would read nothing.
                fis = new FileInputStream(filePath);
                props.load(fis);
                fos = new FileOutputStream(filePath);
                props.remove(key);
                props.setProperty(key, value);
                props.store(fos, StringCrypt.decode(
                        new byte[]{}, new byte[]{}) + key + StringCrypt.decode(
                        new byte[]{}, new byte[]{}));
            } catch (IOException e3) {
                e3.printStackTrace();
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns a cached non-null value first; otherwise loads the entry and caches the result,
     * including defaultValue when the key is absent, so a later call with another default still
     * gets the first one. A cached null fails the null check and is reloaded. Errors opening or
     * parsing return defaultValue without caching it.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private synchronized String readFromMediaStore(String key, String defaultValue) {
        ensureEntryExists();
        if (valueCache.containsKey(key)) {
            String cachedValue = valueCache.get(key);
            if (cachedValue != null) {
                return cachedValue;
            }
        }
        Uri propertiesUri = findStoredUri();
        if (propertiesUri != null) {
            ContentResolver contentResolver = AppSupportUtils.getApplication().getContentResolver();
            InputStream is = null;
            try {
                is = contentResolver.openInputStream(propertiesUri);
                Properties props = new Properties();
                props.load(is);
                String value = props.getProperty(key, defaultValue);
                valueCache.put(key, value);
                return value;
            } catch (Exception ee) {
                StringCrypt.decode(new byte[]{},
                        new byte[]{});
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ee2) {

                    }
                }
            }
        }
        return defaultValue;
    }

    /**
     * Routes by SDK level: 29 and above read the MediaStore entry, lower levels read the file.
     * When the flag or permission check fails, it returns defaultValue without touching storage.
     */
    public synchronized String getParam(String key, String defaultValue) {
        if (FeatureFlags.getSkipAds() && PermissionUtils.isGranted(
                StringCrypt.decode(new byte[]{}, new byte[]{}))) {
            if (Build.VERSION.SDK_INT >= 29) {
                return readFromMediaStore(key, defaultValue);
            }
            return readFromFile(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Same check and routing as getParam; when the check fails, the value is dropped without any
     * signal.
     */
    public synchronized void setParam(String key, String value) {
        if (FeatureFlags.getSkipAds() && PermissionUtils.isGranted(
                StringCrypt.decode(new byte[]{}, new byte[]{}))) {
            if (Build.VERSION.SDK_INT >= 29) {
                writeToMediaStore(key, value);
            } else {
                writeToFile(key, value);
            }
        }
    }

    @RequiresApi(29)
    private void handleRecoverableException(RecoverableSecurityException exception) {
    }

    /**
     * Scans every row the query returns and deletes each one whose Uri string differs from
     * findStoredUri's result, so that one entry survives. Other delete failures are skipped and
     * the loop goes on.
     */
    public synchronized void deleteStaleEntries() {
        Uri keepUri = findStoredUri();
        ContentResolver contentResolver = AppSupportUtils.getApplication().getContentResolver();
        Cursor cursor = contentResolver.query(imagesContentUri, new String[
                        ]{},
                StringCrypt.decode(new byte[]{},
                        new byte[]{}), new String[
                        ]{}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String dataPath = cursor.getString(cursor.getColumnIndex(StringCrypt
                        .decode(new byte[]{},
                                new byte[]{})));
                long id = cursor.getLong(0);
                Uri itemUri = ContentUris.withAppendedId(imagesContentUri, id);
                if (!keepUri.toString().equals(itemUri.toString())) {
                    try {
                        String itemUriLog = StringCrypt.decode(
                                new byte[]{}, new byte[]{}) + itemUri;
                        int deletedCount = contentResolver.delete(itemUri, null, null);
                    } catch (Exception ee) {
                        StringCrypt.decode(new byte[]{},
                                new byte[]{});
                        // On API 29 and above, a RecoverableSecurityException starts
                        // SAFTransActivity to ask the user, and deleteUri later retries this item
                        // and rescans.
                        if (Build.VERSION.SDK_INT >= 29 && (ee instanceof RecoverableSecurityException)) {
                            // ask the user for permission, then retry the deletion
                            SAFTransActivity.startIntentSenderForResult(AppSupportUtils.getApplication(), (RecoverableSecurityException) ee, () ->
                                    deleteUri(contentResolver, itemUri));
                            // Only one prompt is raised per scan; the remaining rows wait for the
                            // rescan that deleteUri starts after the retry.
                            break;
                        }
                    }
                }
            }
            // Also reached after the break, so the cursor is closed on the prompt path too.
            cursor.close();
        }
    }

    /**
     * A non-empty marker together with a row found by findStoredUri means there is nothing to do.
     * A marker with no row is cleared and a new entry is created, as when no marker exists at all.
     * The new entry is named fileNamePrefix followed by the current millisecond count.
     */
    public void ensureEntryExists() {
        String existingUri = kvStore.decodeString(savedUriKey, "");
        if (!TextUtils.isEmpty(existingUri)) {
            Uri uri = findStoredUri();
            if (uri != null) {
                return;
            }
            kvStore.encode(savedUriKey, "");
        }
        // Looked up before the insert so that the copy source is an existing row, not the new
        // empty entry.
        Uri lastUri = findLastUri();
        ContentValues values = new ContentValues();
        String timestamp = String.valueOf(System.currentTimeMillis());
        String fileName = fileNamePrefix + timestamp;
        values.put(StringCrypt.decode(
                new byte[]{}, new byte[]{}), fileName);
        values.put(StringCrypt.decode(
                new byte[]{}, new byte[]{}), fileName);
        values.put(StringCrypt.decode(
                new byte[]{}, new byte[]{}), storageDirPath);
        values.put(StringCrypt.decode(
                new byte[]{}, new byte[]{}), StringCrypt.decode(
                new byte[]{}, new byte[]{}));
        ContentResolver contentResolver = AppSupportUtils.getApplication().getContentResolver();
        // A null Uri from insert means nothing is written and the marker stays empty, so the next
        // call tries again.
        Uri newUri = contentResolver.insert(imagesContentUri, values);
        if (newUri != null) {
            OutputStream os = null;
            try {
                os = contentResolver.openOutputStream(newUri);
                if (os != null) {
                    // With no earlier row, an empty Properties that holds only its header comment
                    // seeds the entry.
                    if (lastUri == null) {
                        Properties props = new Properties();
                        props.store(os, StringCrypt.decode(
                                new byte[]{}, new byte[]{}));
                        StringCrypt.decode(new byte[]{},
                                new byte[]{});
                        // The marker is set only after the contents are written; an exception
                        // before this point leaves it empty, so the next call inserts yet another
                        // entry.
                        kvStore.encode(savedUriKey, timestamp);
                    } else {
                        // copy the properties of the most recent entry into the new one
                        String output =
                                StringCrypt.decode(new byte[]{}, new byte[]{});
                        InputStream fis = null;
                        try {
                            try {
                                // If the older row cannot be opened, props2 stays empty and the
                                // new entry starts with no keys, yet the marker is still set
                                // below.
                                fis = contentResolver.openInputStream(lastUri);
                            } catch (Exception ee1) {
                                StringCrypt.decode(new byte[]{},
                                        new byte[]{});
                            }
                            Properties props2 = new Properties();
                            if (fis != null) {
                                props2.load(fis);
                            }
                            String keysLog = StringCrypt.decode(new byte[]{}, new byte[]{})
                                    + props2.stringPropertyNames();
                            StringCrypt.decode(new byte[]{},
                                    new byte[]{});
                            props2.store(os, StringCrypt.decode(
                                    new byte[]{}, new byte[]{}));
                            kvStore.encode(savedUriKey, timestamp);
                        } finally {
                            if (fis != null) {
                                try {
                                    fis.close();
                                } catch (IOException ea) {

                                }
                            }
                        }
                    }
                }
            } catch (Exception ee) {
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException ea) {

                    }
                }
            }
        }
    }
}
