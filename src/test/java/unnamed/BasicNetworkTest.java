package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NoCache;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's network (BasicNetwork over the okhttp VolleyHttpStack) sending a JSON request.
 */
@RunWith(RobolectricTestRunner.class)
public class BasicNetworkTest {
    private HttpServer server;
    private String base;
    private final AtomicInteger calls = new AtomicInteger();
    private final AtomicReference<String> receivedBody = new AtomicReference<>();
    private volatile int status = 200;
    private volatile String answer = "{\"code\":0}";

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api", exchange -> {
            calls.incrementAndGet();
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[256];
            int n;
            while ((n = in.read(buf)) != -1) {
                body.write(buf, 0, n);
            }
            receivedBody.set(body.toString("UTF-8"));
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            if (status == 304) {
                exchange.sendResponseHeaders(304, -1);
            } else {
                exchange.sendResponseHeaders(status, out.length);
                exchange.getResponseBody().write(out);
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static BasicNetwork network() {
        return new BasicNetwork(new VolleyHttpStack(new OkHttpClient()));
    }

    private static BaseRequest post(String url, JSONObject body, int retries) {
        return new BaseRequest(Request.Method.POST, url, body, "key", response -> { }, error -> { }, retries);
    }

    @Test
    public void postsTheJsonBodyAndReturnsTheAnswer() throws Exception {
        NetworkResponse response = network().performRequest(post(base + "/api", new JSONObject().put("step", 42), 0));

        assertEquals(200, response.statusCode);
        assertEquals("{\"code\":0}", new String(response.data, StandardCharsets.UTF_8));
        assertEquals(42, new JSONObject(receivedBody.get()).getInt("step"));
    }

    @Test
    public void postWithoutABodyIsSentEmpty() throws Exception {
        NetworkResponse response = network().performRequest(post(base + "/api", null, 0));

        assertEquals(200, response.statusCode);
        assertEquals("", receivedBody.get());
    }

    @Test
    public void requestToAnEmptyHostFailsThroughTheErrorListener() throws Exception {
        RequestQueue queue = new RequestQueue(new NoCache(), network(), 1, new ExecutorDelivery(Runnable::run));
        queue.start();
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<VolleyError> error = new AtomicReference<>();
        AtomicReference<JSONObject> success = new AtomicReference<>();
        queue.add(new BaseRequest(Request.Method.POST, "" + "/api", new JSONObject(), "key",
                response -> {
                    success.set(response);
                    done.countDown();
                },
                e -> {
                    error.set(e);
                    done.countDown();
                }, 0));
        try {
            assertTrue(done.await(10, TimeUnit.SECONDS));
        } finally {
            queue.stop();
        }
        assertEquals(null, success.get());
        assertTrue(error.get() != null);
        assertEquals(0, calls.get());
    }

    @Test
    public void notModifiedAnswerServesTheCachedBody() throws Exception {
        status = 304;
        BaseRequest request = post(base + "/api", new JSONObject(), 0);
        Cache.Entry entry = new Cache.Entry();
        entry.data = "cached".getBytes(StandardCharsets.UTF_8);
        entry.etag = "v1";
        request.setCacheEntry(entry);

        NetworkResponse response = network().performRequest(request);

        assertTrue(response.notModified);
        assertArrayEquals(entry.data, response.data);
    }

    @Test
    public void serverErrorIsNotRetried() throws Exception {
        status = 500;
        try {
            network().performRequest(post(base + "/api", new JSONObject(), 3));
            fail();
        } catch (ServerError e) {
            assertEquals(500, e.networkResponse.statusCode);
        }
        assertEquals(1, calls.get());
    }

    @Test
    public void authErrorIsRetriedUntilThePolicyGivesUp() throws Exception {
        status = 401;
        try {
            network().performRequest(post(base + "/api", new JSONObject(), 1));
            fail();
        } catch (AuthFailureError e) {
            assertEquals(401, e.networkResponse.statusCode);
        }
        assertEquals(2, calls.get());
    }
}
