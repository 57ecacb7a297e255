// Stand-in for the Tencent GDT ad SDK class com.qq.e.ads.LiteAbstractAD (not served by any registry): the bidding
// part shared by GDT's ads. It records the win/loss the app reports; a local ad carries no price (eCPM -1, the
// SDK's "none") and no extra info.
package com.qq.e.ads;

import java.util.HashMap;
import java.util.Map;

public abstract class LiteAbstractAD {
    private int winPrice = -1;
    private int lossPrice = -1;
    private int lossReason;
    private String winnerAdnId;

    protected LiteAbstractAD() {
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return "";
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void sendWinNotification(int price) {
        this.winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        this.lossPrice = price;
        this.lossReason = reason;
        this.winnerAdnId = adnId;
    }
}
