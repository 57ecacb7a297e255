package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

/**
 * Executes a Volley request and returns the Apache HTTP response.
 */
@Deprecated
public interface ApacheRequestExecutor {

    HttpResponse execute(Request<?> request, Map<String, String> headers)
            throws IOException, AuthFailureError;

}
