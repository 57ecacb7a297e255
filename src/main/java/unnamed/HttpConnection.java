/*
 * Wraps a java.net URLConnection as a FileDownloader connection. Construction opens the
 * connection, optionally through a proxy, then applies timeouts from an optional
 * ConnectionOptions. Afterwards the library drives it through addHeader, setRequestMethod,
 * execute, then reads the response code, headers and input stream, and calls ending to release it.
 * HTTP-only operations are guarded by instanceof checks. HttpConnectionFactory hands the same
 * options object to every connection it creates.
 */
package unnamed;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class HttpConnection implements FileDownloadConnection {

    public HttpConnection(String url) throws IOException {
        this(url, null);
    }

    /**
     * A malformed url string makes new URL throw MalformedURLException, an IOException, before
     * anything is opened.
     */
    public HttpConnection(String url, ConnectionOptions options) throws IOException {
        this(new URL(url), options);
    }

    public HttpConnection(URL url, ConnectionOptions options) throws IOException {
        // The proxy getter is consulted only when options is non-null, because the static getters
        // dereference options directly.
        if (options != null && ConnectionOptions.getProxy(options) != null) {
            connection = url.openConnection(ConnectionOptions.getProxy(options));
        } else {
            connection = url.openConnection();
        }

        // With redirects turned off, a 3xx reply reaches the caller as-is through getResponseCode
        // and the Location header.
        if (connection instanceof HttpURLConnection) {
            // Important - disable auto redirect
            ((HttpURLConnection) connection).setInstanceFollowRedirects(false);
        }

        if (options != null) {
            // Null timeouts mean the value was never set, so the URLConnection keeps its own
            // defaults; set values are auto-unboxed here.
            if (ConnectionOptions.getReadTimeout(options) != null) {
                connection.setReadTimeout(ConnectionOptions.getReadTimeout(options));
            }
            if (ConnectionOptions.getConnectTimeout(options) != null) {
                connection.setConnectTimeout(ConnectionOptions.getConnectTimeout(options));
            }
        }
    }

    @Override
    public Map<String, List<String>> getRequestHeaderFields() {
        return connection.getRequestProperties();
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return connection.getHeaderFields();
    }

    @Override
    public boolean dispatchAddResumeOffset(String url, long contentLength) {
        // Always reports that no resume offset was applied, leaving range handling to the caller.
        return false;
    }

    @Override
    public void ending() {
        try {
            // Closing the response stream lets the underlying connection be released; a failure to
            // close is swallowed because the transfer is already over.
            connection.getInputStream().close();
        } catch (IOException ignored) {

        }
    }

    /**
     * Fluent builder for proxy and timeouts; each setter returns this, so calls can be chained,
     * and boxed fields stay null until set.
     */
    public static class ConnectionOptions {
        private Proxy proxy;
        private Integer readTimeout;
        private Integer connectTimeout;

        public static Integer getReadTimeout(ConnectionOptions options) {
            return options.readTimeout;
        }

        public static Proxy getProxy(ConnectionOptions options) {
            return options.proxy;
        }

        public static Integer getConnectTimeout(ConnectionOptions options) {
            return options.connectTimeout;
        }

        public ConnectionOptions setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public ConnectionOptions setProxy(Proxy proxy) {
            this.proxy = proxy;
            return this;
        }

        public ConnectionOptions setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }
    }

    /**
     * Opened once in the constructor and used by every other method; it is public, so callers can
     * reach the raw URLConnection.
     */
    public URLConnection connection;

    @Override
    public void addHeader(String name, String value) {
        connection.addRequestProperty(name, value);
    }

    @Override
    public void execute() throws IOException {
        connection.connect();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public int getResponseCode() throws IOException {
        // Non-HTTP connections, such as file URLs, report 0 instead of a status code.
        if (connection instanceof HttpURLConnection) {
            return  ((HttpURLConnection) connection).getResponseCode();
        } else {
            return 0;
        }
    }

    @Override
    public String getResponseHeaderField(String name) {
        return connection.getHeaderField(name);
    }

    @Override
    public boolean setRequestMethod(String method) throws ProtocolException {
        // Returns false rather than throwing when the connection has no request method concept; a
        // method name HttpURLConnection rejects still throws ProtocolException.
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setRequestMethod(method);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Plugs into FileDownloadHelper so that each download URL gets a new HttpConnection sharing
     * this factory's options; the no-arg constructor leaves options null, giving plain
     * connections.
     */
    public static class HttpConnectionFactory implements FileDownloadHelper.ConnectionCreator {

        private final ConnectionOptions options;

        public HttpConnectionFactory() {
            this(null);
        }

        public HttpConnectionFactory(ConnectionOptions options) {
            this.options = options;
        }

        public FileDownloadConnection createConnection(URL url) throws IOException {
            return new HttpConnection(url, options);
        }

        @Override
        public FileDownloadConnection create(String url) throws IOException {
            return new HttpConnection(url, options);
        }
    }
}
