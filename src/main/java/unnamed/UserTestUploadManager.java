/*
 * Sends each user test result through UploadService at most once: an MMKV store remembers keys
 * that succeeded, and an in-memory list skips keys still in flight. Success persists the key;
 * success and failure both clear the pending mark, so a failed key can be retried.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class UserTestUploadManager {
    private static volatile UserTestUploadManager instance;
    private static final String STORE_NAME = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private final List<String> pendingUploads = new CopyOnWriteArrayList<>();

    private UserTestUploadManager() {
    }

    public static UserTestUploadManager getInstance() {
        if (instance == null) {
            synchronized (UserTestUploadManager.class) {
                if (instance == null) {
                    instance = new UserTestUploadManager();
                }
            }
        }
        return instance;
    }


    public void upload(UserTestUpload bean) {
        // Key shared by the persisted flag and the pending list; it is the plain string
        // concatenation of the two ids.
        String uniqueKey = bean.userId + bean.testId;

        // Status messages are built here but never emitted
        try {
            MMKV mmkv = MmkvProvider.getInstance().getMmkv(STORE_NAME);
            // A true flag means an earlier upload succeeded, so nothing is sent; when the store is
            // unavailable this check is skipped and only the pending list prevents repeats.
            if (mmkv != null && mmkv.decodeBool(uniqueKey)) {
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                String logMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bean.toString()
                        + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                return;
            }
            if (pendingUploads.contains(uniqueKey)) {
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                String logMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bean.toString()
                        + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                return;
            }
            // Marked before the request starts so a second call for the same key returns early
            // while this one is outstanding.
            pendingUploads.add(uniqueKey);
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            String logMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bean.toString()
                    + StringCrypt.decrypt(new byte[]{}, new byte[]{});
            UploadService.getInstance().uploadUserTest(bean, result -> onUploadSuccess(uniqueKey, bean, result), e1 -> onUploadError(bean, uniqueKey, e1));
        } catch (Exception e) {
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            String logMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bean.toString()
                    + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + e.getMessage();
            // Clears the mark if the request could not be started, letting a later call retry;
            // harmless when the key was never added.
            pendingUploads.remove(uniqueKey);
        }
    }

    private void onUploadSuccess(String uniqueKey, UserTestUpload bean, JSONObject result) {
        // Without a store the success is not recorded, so a later upload of the same bean would
        // send it again.
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(STORE_NAME);
        if (mmkv != null) {
            mmkv.encode(uniqueKey, true);
        }
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String logMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bean.toString()
                + StringCrypt.decrypt(new byte[]{}, new byte[]{});
        pendingUploads.remove(uniqueKey);
    }

    private void onUploadError(UserTestUpload bean, String uniqueKey, VolleyError error) {
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String logMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bean.toString()
                + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + error.getMessage();
        // Nothing is persisted on failure, so the next upload call for this key sends it again.
        pendingUploads.remove(uniqueKey);
    }

}
