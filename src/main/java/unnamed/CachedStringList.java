/*
 * Keeps a process-wide list of package names, stored as one delimited string in PreferenceStore3.
 * The constructor loads and splits the stored value. findInstalledItem returns the first listed
 * package that AppHelper reports as installed. replaceList swaps in a new list and rewrites the
 * stored string when the contents differ. Callers get the shared instance from getInstance.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 本地缓存的字符串列表
 */
public class CachedStringList {
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile CachedStringList instance;

    private List<String> cachedList;

    private PreferenceStore3 store;

    public CachedStringList() {
        store = new PreferenceStore3(SdkCore.getAppContext(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        String value = store.getString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(value)) {
            // Arrays.asList gives a fixed-size view, and cachedList stays null when nothing is
            // stored; findInstalledItem treats null as an empty list.
            cachedList = Arrays.asList(value.split(StringCrypt.decrypt(new byte[]{}, new byte[]{})));
        }
    }

    public static CachedStringList getInstance() {
        if (instance == null) {
            synchronized (CachedStringList.class) {
                if (instance == null) {
                    instance = new CachedStringList();
                }
            }
        }
        return instance;
    }

    /**
     * List order decides which match wins. Returns null when the list is null, empty, or none of
     * its packages is installed.
     */
    public String findInstalledItem() {
        if (cachedList != null && cachedList.size() > 0) {
            for (String packageName : cachedList) {
                if (AppHelper.isAppInstalled(SdkCore.getAppContext(), packageName)) {
                    return packageName;
                }
            }
        }
        return null;
    }

    /**
     * Treats the lists as equal when they have the same size and every old item is found in the
     * new list, so order is ignored; for example, [a,b] followed by [b,a] counts as unchanged.
     */
    public boolean replaceList(List<String> list) {
        boolean result = false;
        int oldSize = cachedList != null ? cachedList.size() : 0;
        int newSize = list != null ? list.size() : 0;
        if (oldSize == newSize) {
            if (oldSize > 0) {
                result = true;
                for (String old : cachedList) {
                    boolean found = false;
                    for (String newItem : list) {
                        if (newItem.equals(old)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        result = false;
                        break;
                    }
                }
            } else {
                // Two lists that are both null or empty count as equal, so nothing is written.
                result = true;
            }
        }
        // The new list replaces the one in memory whether or not it changed.
        cachedList = list;
        if (!result) {
            StringBuffer buf = new StringBuffer();
            if (cachedList != null) {
                for (String item : cachedList) {
                    if (buf.length() > 0) {
                        buf.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    }
                    buf.append(item);
                }
            }
            // A null list is saved as an empty string, joined with the same delimiter that the
            // constructor splits on.
            store.setString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), buf.toString());
        }
        // Returns true only when the list differed and was saved.
        return !result;
    }
}
