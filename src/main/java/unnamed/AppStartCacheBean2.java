package unnamed;

/**
 * App start statistics kept in the cache: starts today, starts in total, time of the last start.
 */
public class AppStartCacheBean2 {
    public int todayCount;
    public int totalCount;
    public long timeMillis;
}
