package com.talratra.guang.adsource.sigmobsource.bidding.entry;

import java.util.List;

/**
 * Answer of the Sigmob server-to-server bidding request (OpenRTB style, parsed from JSON).
 */
public class S2SResultResponse {
    public String bidid;
    /** no-bid reason */
    public String nbr;
    public List<Seatbid> seatbid;

    public static class Seatbid {
        public List<Bid> bid;

        public static class Bid {
            public String price;
            /** win notice url */
            public String nurl;
            /** loss notice url */
            public String lurl;
        }
    }
}
