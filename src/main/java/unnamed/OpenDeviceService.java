/*
 * Callback contract with three calls, each taking a version string: report an event, query an int
 * status by name, and report an error.
 */
package unnamed;

public interface OpenDeviceService {
    String SERVICE_NAME = StringDecoder.decode(new byte[]{},new byte[]{});

    void reportEvent(String eventType, String eventId, String detail, int effect, String version);

    int queryStatus(String name, String detail, String version, boolean effect, boolean enabled);

    void reportError(String detail, String extra, String version);
}
