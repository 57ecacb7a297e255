// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api, not served by any registry): the bidding part its
// ads share. It records the win/loss the app reports; a local ad carries no price, so its eCPM level is empty.
package com.baidu.mobads.sdk.api;

import java.util.LinkedHashMap;

class Bidding {
    private String winPrice;
    private String lossPrice;
    private LinkedHashMap<String, Object> lastParams;

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String price, LinkedHashMap<String, Object> params) {
        this.winPrice = price;
        this.lastParams = params;
    }

    public void biddingFail(String price, LinkedHashMap<String, Object> params) {
        this.lossPrice = price;
        this.lastParams = params;
    }
}
