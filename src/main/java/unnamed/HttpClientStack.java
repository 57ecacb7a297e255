/*
 * Adapts Volley requests to the Apache HttpClient. createHttpRequest maps Volley's method code to
 * the matching Apache request type and body. performRequest then sets the extra headers and the
 * request's own headers, lets subclasses adjust the request in prepareRequest, sets the timeouts
 * and executes it on the stored client. HttpPatch supplies a PATCH request type that can carry a
 * body.
 */
package unnamed;

import com.android.volley.toolbox.HttpStack;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpOptions;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpTrace;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

@Deprecated
public class HttpClientStack implements HttpStack {
    private static final String contentTypeHeader = "Content-Type";
    /**
     * Client that executes every request, supplied by the caller and reused across calls.
     */
    public final HttpClient httpClient;

    /**
     * Entity-enclosing request that reports PATCH as its method name.
     */
    public static final class HttpPatch extends HttpEntityEnclosingRequestBase {
        public static final String methodName = "PATCH";

        public HttpPatch() {
        }

        public HttpPatch(URI uri) {
            setURI(uri);
        }

        public HttpPatch(String str) {
            setURI(URI.create(str));
        }

        public String getMethod() {
            return methodName;
        }
    }

    public HttpClientStack(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * A null body leaves the request with no entity.
     */
    private static void setBody(HttpEntityEnclosingRequestBase httpEntityEnclosingRequestBase, Request<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        if (body != null) {
            httpEntityEnclosingRequestBase.setEntity(new ByteArrayEntity(body));
        }
    }

    /**
     * Codes follow Volley's Request.Method: -1 is the deprecated GET-or-POST code, and 0 to 7 are
     * GET, POST, PUT, DELETE, HEAD, OPTIONS, TRACE and PATCH. Any other code throws
     * IllegalStateException.
     */
    public static HttpUriRequest createHttpRequest(Request<?> request, Map<String, String> map) throws AuthFailureError {
        switch (request.getMethod()) {
            case -1:
                // With the legacy code, a non-null post body makes it a POST with the legacy
                // content type; with no body it falls back to GET.
                byte[] postBody = request.getPostBody();
                if (postBody != null) {
                    HttpPost httpPost = new HttpPost(request.getUrl());
                    httpPost.addHeader(contentTypeHeader, request.getPostBodyContentType());
                    httpPost.setEntity(new ByteArrayEntity(postBody));
                    return httpPost;
                } else {
                    return new HttpGet(request.getUrl());
                }
            case 0:
                return new HttpGet(request.getUrl());
            case 1:
                HttpPost httpPost2 = new HttpPost(request.getUrl());
                httpPost2.addHeader(contentTypeHeader, request.getBodyContentType());
                setBody(httpPost2, request);
                return httpPost2;
            case 2:
                HttpPut httpPut = new HttpPut(request.getUrl());
                httpPut.addHeader(contentTypeHeader, request.getBodyContentType());
                setBody(httpPut, request);
                return httpPut;
            case 3:
                return new HttpDelete(request.getUrl());
            case 4:
                return new HttpHead(request.getUrl());
            case 5:
                return new HttpOptions(request.getUrl());
            case 6:
                return new HttpTrace(request.getUrl());
            case 7:
                HttpPatch httpPatch = new HttpPatch(request.getUrl());
                httpPatch.addHeader(contentTypeHeader, request.getBodyContentType());
                setBody(httpPatch, request);
                return httpPatch;
            default:
                throw new IllegalStateException("Unknown request method.");
        }
    }

    private static List<NameValuePair> toNameValuePairs(Map<String, String> map) {
        List<NameValuePair> arrayList = new ArrayList<>(map.size());
        for (String str : map.keySet()) {
            arrayList.add(new BasicNameValuePair(str, map.get(str)));
        }
        return arrayList;
    }

    /**
     * setHeader replaces an existing header of the same name, so a later call overrides an earlier
     * one.
     */
    private static void addHeaders(HttpUriRequest httpUriRequest, Map<String, String> map) {
        for (String str : map.keySet()) {
            httpUriRequest.setHeader(str, map.get(str));
        }
    }

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> map) throws IOException, AuthFailureError {
        HttpUriRequest createHttpRequest = createHttpRequest(request, map);
        // The request's own headers go on after the extra map, so on a name clash the request's
        // value wins, and either can replace the Content-Type set earlier.
        addHeaders(createHttpRequest, map);
        addHeaders(createHttpRequest, request.getHeaders());
        prepareRequest(createHttpRequest);
        HttpParams params = createHttpRequest.getParams();
        int timeoutMs = request.getTimeoutMs();
        // Connection setup is capped at 5000 ms, while the socket read timeout follows the
        // request's own timeout.
        HttpConnectionParams.setConnectionTimeout(params, 5000);
        HttpConnectionParams.setSoTimeout(params, timeoutMs);
        return this.httpClient.execute(createHttpRequest);
    }

    /**
     * Subclass hook called after the headers are set and before timeouts and execution; it does
     * nothing by default.
     */
    public void prepareRequest(HttpUriRequest httpUriRequest) throws IOException {
    }
}
