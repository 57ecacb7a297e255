/*
 * Sends requests through ApiRequest2 to URLs made from a decoded base URL and a decoded path.
 * buildUrlForHost passes the platform kind, getBaseUrl() and the path to
 * DeviceInfoJson.buildSignature. Both request methods use that result as the request tag, build
 * with method code 1, call execute() at once and report through the caller's listeners.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequestSender extends BaseNetClient {

    public ApiRequestSender(Context context){
        super(context);
    }
    @Override
    public String getBaseUrl() {
      return  StringCrypt.decode(new byte[]{}, new byte[]{});
    }
    /**
     * Builds a JSON body holding taskId under a decoded key. A JSONException is only printed, and
     * the request is still sent with whatever fields were put before it.
     */
    public void requestWithParams(String taskId, List<String> pkgs, RequestCallbacks.ResponseListener<JSONObject> listener,RequestCallbacks.ErrorListener errorListener){
        String uri  = StringCrypt.decode(new byte[]{}, new byte[]{});
        String url = buildUrlForHost(uri);
        JSONObject params = new JSONObject();
        try {
            params.put(StringCrypt.decode(new byte[]{}, new byte[]{}),
                    taskId);
            // A null or empty list leaves the package key out of the body rather than sending an
            // empty array.
            if (pkgs != null && pkgs.size() > 0) {
                params.put(StringCrypt.decode(new byte[]{}, new byte[]{}),
                    new JSONArray(pkgs));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiRequest2 request = (ApiRequest2) ApiRequest2.createBuilder(context)
                .setTag(url)
                .setParams(params)
                .setMethod(1)
                .setListener(listener)
                .setErrorListener(errorListener)
                .build();
        request.execute();
    }
    public void requestString(RequestCallbacks.ResponseListener<String> listener, RequestCallbacks.ErrorListener errorListener){
        String uri = StringCrypt.decode(new byte[]{}, new byte[]{});
        String url = buildUrlForHost(uri);
        // Sends an empty JSON object. The JSON response listener is adapted to a String one by
        // passing jsonObject.toString() to the caller.
        ApiRequest2 request = (ApiRequest2) ApiRequest2.createBuilder(context)
                .setTag(url)
                .setParams(new JSONObject())
                .setListener(jsonObject -> listener.onResponse(jsonObject.toString()))
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        request.execute();
    }
    @Override
    public String buildUrlForHost(String path) {

        return DeviceInfoJson.buildSignature(DeviceInfoJson.getPlatformKind(), getBaseUrl(), path);
    }
}
