/*
 * Contract for sending named events with JSON attributes and for flushing the sink.
 */
package unnamed;

import org.json.JSONObject;

public interface ReportSink {
    void report(String eventName, JSONObject attributes);

    void flush();
}
