package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectTimeoutException;

/**
 * Runs a legacy {@link HttpStack} and turns its Apache response into a {@link NetResponse}.
 */
@SuppressWarnings("deprecation")
public class HttpStackAdapter extends VolleyToHttpAdapter {

    private final HttpStack httpStack;

    public HttpStackAdapter(HttpStack httpStack) {
        this.httpStack = httpStack;
    }

    @Override
    public NetResponse performRequest2(Request<?> request, Map<String, String> map)
            throws IOException, AuthFailureError {
        HttpResponse response;
        try {
            response = httpStack.performRequest(request, map);
        } catch (ConnectTimeoutException e) {
            throw new java.net.SocketTimeoutException(e.getMessage());
        }
        int statusCode = response.getStatusLine().getStatusCode();
        org.apache.http.Header[] apacheHeaders = response.getAllHeaders();
        List<Header> headers = new ArrayList<>(apacheHeaders.length);
        for (org.apache.http.Header header : apacheHeaders) {
            headers.add(new Header(header.getName(), header.getValue()));
        }
        HttpEntity entity = response.getEntity();
        if (entity == null) {
            return new NetResponse(statusCode, headers);
        }
        long contentLength = entity.getContentLength();
        if ((int) contentLength != contentLength) {
            throw new IOException("Response too large: " + contentLength);
        }
        return new NetResponse(statusCode, headers, (int) contentLength, entity.getContent());
    }
}
