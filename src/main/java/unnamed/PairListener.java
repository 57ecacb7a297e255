/*
 * Callback that receives a single result as an Integer-and-String pair.
 */
package unnamed;

import android.util.Pair;

public interface PairListener {
    void onResult(Pair<Integer, String> result);
}
