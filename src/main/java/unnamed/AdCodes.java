package unnamed;

import com.syvetor.basis.componentprovider.ad.IAdErrorCodes;

/**
 * Ad error codes and event codes
 */
public class AdCodes implements IAdErrorCodes {

    /** the ad core's no-ad code, as AdController2 sends it when a position has no ad to show */
    @Override
    public int getNoAdCode() {
        return AdErrorCode.CODE_701_ERROR;
    }

    public interface AdErrorCode {
        /** no ad for the position (AdController2; not recorded as a load error by AdRequestManager2) */
        int CODE_701_ERROR = 701;
        int CODE_40001_ERROR = 40001;
        int CODE_40102_ERROR = 40102;
        int CODE_40103_ERROR = 40103;
        int CODE_40201_ERROR = 40201;
        int CODE_40210_ERROR = 40210;
        int CODE_40301_ERROR = 40301;
        int CODE_40302_ERROR = 40302;
        int CODE_40303_ERROR = 40303;
        int CODE_40304_ERROR = 40304;
        int CODE_40305_ERROR = 40305;
        int CODE_40306_ERROR = 40306;
        int CODE_40313_ERROR = 40313;
        int CODE_44001_ERROR = 44001;
        int CODE_45000_ERROR = 45000;
        int CODE_45001_ERROR = 45001;
    }

    public interface AdEventCode {

        int CODE_1000_AD_EVENT = 1000;

        int CODE_1001_AD_EVENT = 1001;

        int CODE_1002_AD_EVENT = 1002;

        int CODE_1003_AD_EVENT = 1003;

        int CODE_1008_AD_EVENT = 1008;

        int CODE_2001_AD_EVENT = 2001;
        int CODE_2002_AD_EVENT = 2002;
        int CODE_2003_AD_EVENT = 2003;
        int CODE_2004_AD_EVENT = 2004;
        int CODE_2005_AD_EVENT = 2005;
        int CODE_2006_AD_EVENT = 2006;
        int CODE_2007_AD_EVENT = 2007;

        int CODE_2014_AD_EVENT = 2014;

        int CODE_2015_AD_EVENT = 2015;

        int CODE_3001_AD_EVENT = 3001;
        int CODE_3002_AD_EVENT = 3002;

        int CODE_3838_AD_EVENT = 3838;

        int CODE_7777_AD_EVENT = 7777;

        int CODE_9999_AD_EVENT = 9999;
        int CODE_8888_AD_EVENT = 8888;

        int CODE_8887_AD_EVENT = 8887;
    }
}
