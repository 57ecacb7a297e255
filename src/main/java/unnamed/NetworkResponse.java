/*
 * Immutable result of a network request: status code, body bytes, headers, a not-modified flag and
 * elapsed time. Headers are kept both as a map and as a list, and each public constructor derives
 * whichever form it was not given. A null input gives null in both forms, and an empty input gives
 * empty forms. Deprecated constructors that take a map chain down to the private constructor
 * through the map-to-list conversion.
 */
package unnamed;

import com.android.volley.Header;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;

    @Nullable
    public final Map<String, String> headers;
    /**
     * A list of header lines. The headers are in list form to support multiple occurrences of the
     * same header. This will be null if no headers were given.
     */
    @Nullable
    public final List<Header> allHeaders;
    public final boolean notModified;
    public final long networkTimeMs;

    @Deprecated
    public NetworkResponse(
        int statusCode,
        byte[] data,
        @Nullable Map<String, String> headers,
        boolean notModified,
        long networkTimeMs) {
        this(statusCode, data, headers, headerMapToList(headers), notModified, networkTimeMs);
    }

    @Nullable
    private static Map<String, String> headerListToMap(@Nullable List<Header> allHeaders) {
        if (allHeaders == null) {
            return null;
        }
        if (allHeaders.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Header header : allHeaders) {
            headers.put(header.getName(), header.getValue());
        }
        return headers;
    }

    @Nullable
    private static List<Header> headerMapToList(@Nullable Map<String, String> headers) {
        if (headers == null) {
            return null;
        }
        if (headers.isEmpty()) {
            return Collections.emptyList();
        }
        List<Header> allHeaders = new ArrayList<>(headers.size());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            allHeaders.add(new Header(header.getKey(), header.getValue()));
        }
        return allHeaders;
    }

    public NetworkResponse(int statusCode,byte[]data,boolean notModified,long networkTimeMs,@Nullable List<Header>allHeaders){
        this(statusCode, data, headerListToMap(allHeaders), allHeaders, notModified, networkTimeMs);
    }

    @Deprecated
    public NetworkResponse(int statusCode,byte[]data,@Nullable Map<String,String>headers,boolean notModified){
        this(statusCode, data, headers, notModified, 0);
    }

    public NetworkResponse(byte[]data){
        // Defaults to status 200, no time and an empty header list, which yields an empty header
        // map.
        this(200, data, false, 0, Collections.<Header>emptyList());
    }

    @Deprecated
    public NetworkResponse(byte[]data,@Nullable Map<String,String> headers){
        // Chains through the deprecated map constructor, so time is recorded as 0.
        this(200,data,headers,false,0);
    }

    private NetworkResponse(
        int statusCode,
        byte[] data,
        @Nullable Map<String, String> headers,
        @Nullable List<Header> allHeaders,
        boolean notModified,
        long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        if (allHeaders == null) {
            this.allHeaders = null;
        } else {
            // Expose the list as an unmodifiable view.
            this.allHeaders = Collections.unmodifiableList(allHeaders);
        }
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }
}
