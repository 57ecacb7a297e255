package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.android.volley.VolleyError;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An ApiRequest2 built by its builder on the app's request queue: it fails through volley's error path
 * into the caller's error listener, never into the success listener.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRequest2Test {
    private HttpServer server;
    private String base;
    private final AtomicReference<String> receivedBody = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[256];
            int n;
            while ((n = in.read(buf)) != -1) {
                body.write(buf, 0, n);
            }
            receivedBody.set(body.toString("UTF-8"));
            // the answer's keys are the app's hidden names, which are empty here
            byte[] out = "{\"\":7}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void requestFailsIntoTheErrorListener() throws Exception { // job 55
        Context context = RuntimeEnvironment.getApplication();
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<VolleyError> error = new AtomicReference<>();
        AtomicReference<JSONObject> success = new AtomicReference<>();
        ApiRequest2 request = (ApiRequest2) ApiRequest2.createBuilder(context)
                .setTag(base + "/api")
                .setParams(new JSONObject().put("taskId", "t1"))
                .setListener(response -> {
                    success.set(response);
                    done.countDown();
                })
                .setErrorListener(e -> {
                    error.set(e);
                    done.countDown();
                })
                .build();

        JSONObject params = request.buildParams();
        request.requestQueue.add(request.createRequest("{}", params));

        assertTrue(done.await(10, TimeUnit.SECONDS));
        // the auth header's name is a hidden string (empty here): the request fails before it is
        // sent, through volley's error path into the builder's error listener
        assertNull(success.get());
        assertTrue(error.get() != null);
        assertNull(receivedBody.get());
    }
}
