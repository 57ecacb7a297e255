/*
 * Lets a subclass return a NetResponse and still serve as a legacy Volley HttpStack. The final
 * performRequest calls performRequest2, then rebuilds its status, headers and body as an Apache
 * BasicHttpResponse.
 */
package unnamed;

import com.android.volley.toolbox.HttpStack;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

/**
 * Wraps the result of {@link #performRequest2} into a legacy Apache {@link HttpResponse}.
 */
@SuppressWarnings("deprecation")
public abstract class VolleyToHttpAdapter implements HttpStack {

    @Override
    @Deprecated
    public final HttpResponse performRequest(Request<?> request, Map<String, String> map)
            throws IOException, AuthFailureError {
        NetResponse rsp = performRequest2(request, map);
        // The protocol is fixed at HTTP/1.1 and the reason phrase is empty, because only the
        // status code comes from NetResponse.
        ProtocolVersion protocolVersion = new ProtocolVersion("HTTP", 1, 1);
        StatusLine statusLine = new BasicStatusLine(protocolVersion, rsp.getStatusCode(), "");
        HttpResponse response = new BasicHttpResponse(statusLine);
        List<Header> headerList = new ArrayList<>();
        // Headers are copied one by one in order, so repeated names stay as separate entries.
        for (com.android.volley.Header header : rsp.getHeaders()) {
            Header aHeader = new BasicHeader(header.getName(), header.getValue());
            headerList.add(aHeader);
        }
        response.setHeaders(headerList.toArray(new Header[0]));
        InputStream contentStream = rsp.getContentStream();
        // A null stream leaves the response with no entity at all.
        if (contentStream != null) {
            HttpEntity entity = new BasicHttpEntity();
            ((BasicHttpEntity) entity).setContent(contentStream);
            ((BasicHttpEntity) entity).setContentLength(rsp.getContentLength());
            response.setEntity(entity);
        }

        return response;
    }

    public abstract NetResponse performRequest2(Request<?> request, Map<String, String> map)
            throws IOException, AuthFailureError;
}
