package unnamed;

import android.util.ArrayMap;

/**
 * Stand-in for the ad SDK's part that gives a bidding source's request its custom extension parameters
 * (BiddingAdLoader.buildRequestParameters); its code is not in this program, so it gives none.
 */
public final class CustExtManager {

    private static final CustExtManager INSTANCE = new CustExtManager();

    private CustExtManager() {
    }

    public static CustExtManager getInstance() {
        return INSTANCE;
    }

    /** the custom extension parameters of a position's request; null: none */
    public ArrayMap<String, String> buildParams(String positionId, boolean bidResultReady) {
        return null;
    }
}
