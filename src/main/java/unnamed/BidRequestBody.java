package unnamed;

import java.util.List;

/**
 * The body of a server-side bid request (sent as JSON).
 */
public class BidRequestBody {
    public String id;
    public List<Imp> imps;
    public App app;
    public Device device;
    public Ext ext;

    public static class Imp {
        public String id;
        public String type;
        public Size size;
        public String tagId;

        public static class Size {
            public int height;
            public int width;
        }
    }

    public static class App {
        public String id;
        public String bundle;
        public String name;
    }

    public static class Device {
        public String userAgent;
        public int height;
        public int width;
        public int connectionType;
        public String imei;
        public String imeiHash;
        public String extra;
        public Geo geo;
        public String make;
        public String model;
        public String os;
        public String osv;
        public String deviceType;
        public String language;
        public Ext ext;

        public static class Geo {
            public String country;
        }

        public static class Ext {
            public String oaid;
            public String androidId;
        }
    }

    public static class Ext {
        public String buyerId;
        public boolean wxInstalled;
        public String opensdkVer;
        public String sdkInfo;
    }
}
