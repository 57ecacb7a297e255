/*
 * Holds one network response: status code, headers, and content kept either as a byte array or as
 * an InputStream, never both. The byte-array constructor takes the length from the array, and the
 * stream constructor takes it from the caller. The two-argument form has no content and length -1.
 * getContentStream returns the stored stream as given, a new ByteArrayInputStream over the body on
 * each call, or null when there is neither.
 */
package unnamed;

import com.android.volley.Header;
import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class NetResponse {

    private final int statusCode;

    private final List<Header> headers;

    @Nullable
    private final byte[] body;

    @Nullable
    private final InputStream stream;

    private final int contentLength;

    public NetResponse(int statusCode, List<Header> headers) {
        this(statusCode, headers, -1, null);
    }

    public final List<Header> getHeaders() {
        // Wraps the stored list without copying it, so callers cannot modify it, but later changes
        // by whoever supplied the list still show.
        return Collections.unmodifiableList(headers);
    }

    public final int getStatusCode() {
        return statusCode;
    }

    @Nullable
    public final byte[] getBody() {
        return body;
    }

    @Nullable
    public final InputStream getContentStream() {
        if (stream != null) {
            return stream;
        } else if (body != null) {
            return new ByteArrayInputStream(body);
        } else {
            return null;
        }
    }

    public final int getContentLength() {
        return contentLength;
    }

    public NetResponse(int statusCode, List<Header> headers, int contentLength, InputStream stream) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.stream = stream;
        this.body = null;
    }

    public NetResponse(int statusCode, List<Header> headers, byte[] body) {
        this.statusCode = statusCode;
        this.headers = headers;
        // A null body throws NullPointerException here.
        this.contentLength = body.length;
        this.body = body;
        this.stream = null;
    }

}
