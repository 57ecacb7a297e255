/*
 * Executes Volley requests over an adapter-based HTTP stack, looping until it returns a response
 * or an exception escapes. Each pass sends cache-validation headers and returns early on 304.
 * Otherwise it reads the body through the shared byte pool and returns it for any 2xx status. Any
 * other status, like an I/O failure, goes to the retry handling.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Network;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.Header;
import android.os.SystemClock;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BasicNetwork implements Network {
    @Deprecated
    public final HttpStack httpStack;
    private final VolleyToHttpAdapter httpStack2;
    public final ByteArrayPool byteArrayPool;
    private static final int DEFAULT_POOL_SIZE = 4096;

    public BasicNetwork(VolleyToHttpAdapter stack) {
        this(stack, new ByteArrayPool(4096));
    }

    public BasicNetwork(VolleyToHttpAdapter stack, ByteArrayPool pool) {
        this.httpStack2 = stack;
        this.httpStack = stack;
        this.byteArrayPool = pool;
    }

    @Deprecated
    public BasicNetwork(HttpStack stack) {
        this(stack, new ByteArrayPool(4096));
    }

    @Deprecated
    public BasicNetwork(HttpStack stack, ByteArrayPool pool) {
        // A legacy HttpStack is wrapped in HttpStackAdapter, so performRequest only ever calls
        // httpStack2.
        this.httpStack2 = new HttpStackAdapter(stack);
        this.httpStack = stack;
        this.byteArrayPool = pool;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        long startTime = SystemClock.elapsedRealtime();

        while(true) {
            byte[] responseBody = null;
            Collections.emptyList();
            NetResponse httpResponse = null;

            try {
                // Headers are derived from the request's cache entry, so the server can answer 304
                // when the cached copy is still valid.
                Map<String, String> headers = HeaderParser.buildConditionalHeaders(request.getCacheEntry());
                httpResponse = this.httpStack2.performRequest2(request, headers);
                int statusCode = httpResponse.getStatusCode();
                List<Header> responseHeaders = httpResponse.getHeaders();
                if (statusCode == 304) {
                    // For a 304, no body is read and the elapsed time is measured from the first
                    // attempt.
                    return NetworkUtils.notModifiedResponse(request, SystemClock.elapsedRealtime() - startTime, responseHeaders);
                }
                InputStream content = httpResponse.getContentStream();
                if (content != null) {
                    responseBody = NetworkUtils.readResponseBody(content, httpResponse.getContentLength(), this.byteArrayPool);
                } else {
                    // A response without a content stream gets an empty body rather than null.
                    responseBody = new byte[0];
                }

                NetworkUtils.logResponse(SystemClock.elapsedRealtime() - startTime, request, responseBody, statusCode);
                if (statusCode >= 200 && statusCode <= 299) {
                    return new NetworkResponse(statusCode, responseBody, false, SystemClock.elapsedRealtime() - startTime, responseHeaders);
                }

                // Non-2xx statuses are thrown as IOException so they share the retry path with
                // network errors. The error is built from httpResponse and responseBody.
                throw new IOException();
            } catch (IOException e) {
                // If attemptRetryOnException returns normally, the while loop sends the request
                // again; the timer keeps running from the first attempt.
                NetworkUtils.attemptRetryOnException(request,
                        NetworkUtils.buildNetworkError(request, e, startTime, httpResponse, responseBody));
            }
        }
    }

    @Deprecated
    public static Map<String, String> convertHeaders(Header[] headers) {
        // Keys are case-insensitive, so headers whose names differ only in case collapse into one
        // entry, with the last value kept.
        Map result = new TreeMap(String.CASE_INSENSITIVE_ORDER);

        for(int i = 0; i < headers.length; ++i) {
            result.put(headers[i].getName(), headers[i].getValue());
        }

        return result;
    }
}
