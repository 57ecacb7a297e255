/*
 * Plain data holder extending NetworkResponse2 with public fields for ad state flags, ad and
 * request identifiers, and notice and logout flags; it has no methods.
 */
package unnamed;

import java.util.List;

public class AdInfo5 extends NetworkResponse2 {
    public boolean isSuccess;
    public boolean isLoaded;
    public boolean isClosed;
    public boolean isRewarded;

    public String adUnitId;
    public String sourceName;
    /**
     * Boxed, so it stays null when unset, unlike the boolean flags, which default to false.
     */
    public Integer priority;
    public String adType;
    public String appVersion;

    public List<String> tags;
    public String packageName;
    public Long placementId;
    public String requestId;
    public String networkName;
    public String creativeId;

    public String noticeTitle;
    public String noticeContent;
    public boolean needLogout;
    public boolean logoutTipEnabled;
    public boolean appUnusable;
}
