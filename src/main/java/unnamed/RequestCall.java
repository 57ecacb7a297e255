package unnamed;

import com.android.volley.Request;

import java.util.List;

public class RequestCall {

    private final Request request;

    /**
     * Constructs a new <code>RequestCall</code> wrapper for the given Volley
     * request.
     *
     * @param request the Volley request to wrap
     */
    public RequestCall(Request request) {
        this.request = request;
    }

    public static RequestCall of(Request request) {
        return new RequestCall(request);
    }

    /**
     * Calls {@link #execute()} on the given call. Does nothing for null;
     * if an exception occurs, it prints the stack trace.
     *
     * @param call the RequestCall to be executed safely
     */
    public static void executeSafely(RequestCall call) {
        if (call != null) {
            try {
                call.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls {@link #executeSafely(RequestCall)} for every call in the list.
     */
    public static void executeAll(List<RequestCall> calls) {
        for (RequestCall c : calls) {
            executeSafely(c);
        }
    }

    public void execute() {
        if (request != null) {
            request.cancel();
        }
    }
}
