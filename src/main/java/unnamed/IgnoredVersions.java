/*
 * Keeps a list of ignored version numbers in the private update_preference SharedPreferences under
 * the key ignoreVersions. The list is stored as its toString text and parsed back by stripping the
 * brackets and splitting on commas. addIgnoredVersion reads the list, appends the version if it is
 * absent, and writes the list back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IgnoredVersions {
   private static final String PREFS_NAME = "update_preference";

   private static SharedPreferences getPrefs() {
      return ActivityTracker.getInstance().getAppContext().getSharedPreferences("update_preference", Context.MODE_PRIVATE);
   }

   public static List<String> getIgnoredVersions() {
      String versionStr = getPrefs().getString("ignoreVersions", "");
      List<String> versions = new ArrayList<>();
      if (!TextUtils.isEmpty(versionStr)) {
         // Stored as List.toString(), e.g. "[1, 2]"
         versionStr = versionStr.replace("[", "").replace("]", "");
         // Whitespace around each comma is consumed by the split, so "1, 2" yields "1" and "2".
         String[] versionArray = versionStr.split("\\s*,\\s*");
         versions = new ArrayList<>(Arrays.asList(versionArray));
      }

      return versions;
   }

   public static void addIgnoredVersion(int version) {
      List<String> ignoredVersions = getIgnoredVersions();
      // Duplicates are skipped. apply commits the edit in memory right away and writes it to disk
      // in the background.
      if (!ignoredVersions.contains(String.valueOf(version))) {
         ignoredVersions.add(String.valueOf(version));
         getPrefs().edit().putString("ignoreVersions", ignoredVersions.toString()).apply();
      }
   }
}
