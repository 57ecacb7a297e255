/*
 * Runs Volley requests on an OkHttpClient and returns Apache HttpResponse objects, so Volley's
 * HttpStack path works on top of OkHttp. performRequest derives a client using the request's
 * timeout and copies the request's own and extra headers. applyMethod maps the Volley method and
 * body onto the builder. After running the call synchronously, it rebuilds the status line, a
 * streaming entity and the headers in Apache types.
 */
package unnamed;

import com.android.volley.toolbox.HttpStack;
import com.android.volley.AuthFailureError;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public class VolleyHttpStack implements HttpStack {

    /**
     * Shared base client. Each request derives a copy from it with its own timeouts instead of
     * changing it.
     */
    private final OkHttpClient httpClient;

    public VolleyHttpStack(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    private static ProtocolVersion toProtocolVersion(final Protocol protocol) {
        // OkHttp protocols become Apache protocol versions with a decoded protocol name. SPDY_3
        // becomes version 3.1 and HTTP_2 becomes 2.0. Any other constant falls through to the
        // throw below.
        switch (protocol) {
            case HTTP_1_0:
                return new ProtocolVersion(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 1, 0);
            case HTTP_1_1:
                return new ProtocolVersion(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 1, 1);
            case SPDY_3:
                return new ProtocolVersion(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 3, 1);
            case HTTP_2:
                return new ProtocolVersion(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 2, 0);
        }
        throw new IllegalAccessError(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    private static void applyMethod(Request.Builder builder, com.android.volley.Request<?> request)
            throws IOException, AuthFailureError {
        // Uses Volley's Request.Method constants: 0 GET, 1 POST, 2 PUT, 3 DELETE, 4 HEAD, 7 PATCH.
        // 5 and 6 are sent by decoded method name with no body.
        switch (request.getMethod()) {
            case 0:
                builder.get();
                return;
            case 3:
                builder.delete();
                return;
            case 1:
                builder.post(buildRequestBody(request));
                return;
            case 2:
                builder.put(buildRequestBody(request));
                return;
            case 4:
                builder.head();
                return;
            case 5:
                builder.method(StringCrypt.decrypt(new byte[]{}, new byte[]{}), null);
                return;
            case 6:
                builder.method(StringCrypt.decrypt(new byte[]{}, new byte[]{}), null);
                return;
            case 7:
                builder.patch(buildRequestBody(request));
                return;
            case -1:
                // Volley's legacy GET-or-POST constant posts only when a legacy post body exists.
                // Otherwise the builder keeps OkHttp's default GET.
                byte[] body = request.getPostBody();
                if (body != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getPostBodyContentType()), body));
                }
                return;
            default:
                throw new IllegalStateException(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private static RequestBody buildRequestBody(com.android.volley.Request request) throws AuthFailureError {
        byte[] body = request.getBody();
        // A null body becomes an empty array, because OkHttp's POST, PUT and PATCH builders reject
        // a missing body.
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), (body == null) ? new byte[0] : body);
    }

    private static HttpEntity toHttpEntity(Response response) throws IOException {
        BasicHttpEntity entity = new BasicHttpEntity();
        ResponseBody body = response.body();

        // The response stream is handed over open, and the Volley side reads and closes it.
        entity.setContent(body.byteStream());
        // OkHttp reports -1 when the length is unknown, and that value is passed on unchanged.
        entity.setContentLength(body.contentLength());
        entity.setContentEncoding(response.header(StringCrypt.decrypt(new byte[]{}, new byte[]{})));

        if (body.contentType() != null) {
            // type() keeps only the top-level part, so text/html; charset=utf-8 is stored as text.
            entity.setContentType(body.contentType().type());
        }
        return entity;
    }

    @Override
    public HttpResponse performRequest(com.android.volley.Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // The one Volley timeout is applied to connect, read and write alike.
        int timeoutMs = request.getTimeoutMs();
        OkHttpClient.Builder httpClientBuilder = httpClient.newBuilder();
        // newBuilder shares the base client's connection pool and dispatcher, so the per-request
        // client does not open a separate pool.
        OkHttpClient clientWithCustomTimeout = httpClientBuilder
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();

        Request.Builder okHttpRequestBuilder = new Request.Builder();

        // addHeader appends rather than replaces, so a name present in both maps is sent twice,
        // request headers first.
        for (Map.Entry<String, String> headerName : request.getHeaders().entrySet()) {
            okHttpRequestBuilder.addHeader(headerName.getKey(), headerName.getValue());
        }

        for (Map.Entry<String, String> headerName : additionalHeaders.entrySet()) {
            okHttpRequestBuilder.addHeader(headerName.getKey(), headerName.getValue());
        }

        // Must run before build, since it sets the method and body. Without it every request would
        // go out as GET.
        applyMethod(okHttpRequestBuilder, request);

        // execute blocks the calling thread until the response headers arrive.
        Response okHttpResponse = clientWithCustomTimeout.newCall(okHttpRequestBuilder.url(request.getUrl()).build()).execute();

        BasicStatusLine responseStatus = new BasicStatusLine(
                toProtocolVersion(okHttpResponse.protocol()),
                okHttpResponse.code(),
                okHttpResponse.message());

        BasicHttpResponse response = new BasicHttpResponse(responseStatus);
        response.setEntity(toHttpEntity(okHttpResponse));

        Headers headers = okHttpResponse.headers();
        for (int i = 0, len = headers.size(); i < len; i++) {
            final String name = headers.name(i), value = headers.value(i);
            // Each header pair is copied in order, so repeated names such as Set-Cookie stay as
            // separate entries.
            if (name != null) {
                response.addHeader(new BasicHeader(name, value));
            }
        }

        return response;
    }
}
