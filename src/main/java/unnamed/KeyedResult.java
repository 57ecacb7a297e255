/*
 * Picks up to three string values out of a raw result map by comparing each key with decoded
 * constant keys, and keeps them for the getters and toString.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class KeyedResult {

    private String valueOne;
    private String valueTwo;
    private String valueThree;

    public String getValueTwo() {
        return valueTwo;
    }

    public String getValueThree() {
        return valueThree;
    }

    public String getValueOne() {
        return valueOne;
    }

    public KeyedResult(Map<String, String> rawResult) {
        // A null map leaves all three values null.
        if (rawResult == null) {
            return;
        }
        // Keys matching none of the constants are skipped; the first matching branch wins, so a
        // key is stored in at most one field.
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {

            if (TextUtils.equals(entry.getKey(), StringCrypt.decode(new byte[]{}, new byte[]{}))) {
                valueOne = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringCrypt.decode(new byte[]{}, new byte[]{}))) {
                valueTwo = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringCrypt.decode(new byte[]{}, new byte[]{}))) {
                valueThree = entry.getValue();
            }
        }
    }

    @Override
    public String toString() {
        // Values appear in the order one, three, two, each between decoded text pieces.
        return StringCrypt.decode(new byte[]{}, new byte[]{}) + valueOne + StringCrypt.decode(new byte[]{}, new byte[]{}) + valueThree + StringCrypt.decode(new byte[]{}, new byte[]{}) + valueTwo + StringCrypt.decode(new byte[]{}, new byte[]{});
    }
}
