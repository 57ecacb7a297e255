/*
 * Tracking hooks for init, show, click, load, error and named events; every body is empty, so
 * calls do nothing and their arguments are ignored.
 */
package unnamed;

public class TrackingEvents {

    public static void trackInit() {
        //ignore
    }

    public static void trackShow(int posId) {
            //ignore
    }

    public static void trackClick() {
            //ignore
    }

    public static void trackLoad(int posId) {
            //ignore
    }

    public static void trackError(int posId) {
            //ignore
    }

    public static void trackEvent(String eventName) {
            //ignore
    }

}
