/*
 * Keeps a newest-first list of AdInfo6 entries as a JSON array under one key in an MMKV store
 * obtained from MmkvProvider. addRecord passes each entry to a background executor, which loads
 * the stored list, puts the entry at the front and writes the whole list back. One instance is
 * created lazily through the nested holder class.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class AdInfoRecorder {
    private static final String mmkvId = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String recordKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    public static AdInfoRecorder getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Rewrites the whole list on every save. A missing store, an empty value or unparseable JSON
     * makes loadRecords return null, so the entry starts a new one-item list that replaces
     * whatever was stored.
     */
    private static void saveRecord(AdInfo6 aInfo) {
        List<AdInfo6> aInfoRecord = loadRecords();
        if (aInfoRecord == null) {
            aInfoRecord = new ArrayList<>();
        }
        aInfoRecord.add(0, aInfo);

        storeRecords(aInfoRecord);
    }

    private static List<AdInfo6> loadRecords() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvId);
        if (mmkv != null) {
            try {
                String record = mmkv.decodeString(recordKey, "");
                if (!TextUtils.isEmpty(record)) {
                    return JSON.parseArray(record, AdInfo6.class);
                }
            } catch (Exception ignored) {

            }
        }
        return null;
    }

    private static void storeRecords(List<AdInfo6> aInfoRecord) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvId);
        if (mmkv == null) {
            return;
        }

        mmkv.encode(recordKey, JSON.toJSONString(aInfoRecord));
    }

    /**
     * Returns at once, because the load-and-store work runs on BackgroundExecutor2 rather than the
     * calling thread.
     */
    public void addRecord(AdInfo6 aInfo) {
        BackgroundExecutor2.getInstance().execute(() -> saveRecord(aInfo));
    }

    private AdInfoRecorder() {
        MmkvProvider.getInstance().getMmkv(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    public static class SingletonHolder {
        private static final AdInfoRecorder instance = new AdInfoRecorder();

        private SingletonHolder() {
        }

        public static AdInfoRecorder getInstance() {
            return instance;
        }
    }
}
