/*
 * Persists one JSON string in an MMKV instance and parses it back into an AdStatsRecord. The MMKV
 * id and the entry key are both built once in the static initializer, and loadJson and saveJson
 * share them. loadConfig reads through loadJson.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

public class CacheStore {
   private static final String storeId;
   private static final String storeKey;

   static {
      storeId = StringCrypt.decrypt(new byte[]{}, new byte[]{});
      storeKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
   }

   /**
    * Returns null when the stored text cannot be parsed, because the parse exception is swallowed.
    */
   public static AdStatsRecord loadConfig() {
      String str = loadJson();
      AdStatsRecord config = null;

      try {
         config = JSON.parseObject(str, AdStatsRecord.class);
      } catch (Exception e) {
      }

      return config;
   }

   public static String loadJson() {
      // When the provider yields no MMKV instance, reads return an empty string and saves are
      // silently dropped.
      MMKV mMKV = MmkvProvider.getInstance().getMmkv(storeId);
      return mMKV != null ? mMKV.decodeString(storeKey, "") : "";
   }

   public static void saveJson(String jSONString) {
      MMKV mMKV = MmkvProvider.getInstance().getMmkv(storeId);
      if (mMKV != null) {
         mMKV.encode(storeKey, jSONString);
      }

   }
}
