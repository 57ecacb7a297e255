/*
 * Volley JSON request that keeps its URL and body text, uses a 10-second timeout with no retries,
 * and treats every response body as gzip data holding JSON. parseNetworkResponse unpacks and
 * parses the body; handleResponse then reads a header object inside it. A header with status 1 and
 * code 0 goes to the parent's success path, and any other header becomes a CommonServerError sent
 * down the parent's error path. Responses and server errors are recorded in ApiLogHolder, and
 * network failures are recorded only when FeatureFlags.getSkipAds() is true.
 */
package unnamed;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import android.util.Log;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiJsonRequest extends BaseJsonRequest {
    /**
     * The URL and body are kept here so error and response records can pair them with the outcome.
     */
    private String requestUrl;
    private String requestBody;
    /**
     * This flag only chooses which prefix getCacheKey puts before the URL; createJsonRequest turns
     * it on.
     */
    private boolean useJson = false;

    public static final int METHOD_POST = 1;

    public ApiJsonRequest(int method, String url, JSONObject jsonRequest,
                          Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.requestUrl = url;
        // This constructor does not replace a null jsonRequest, so callers must pass a non-null
        // object.
        this.requestBody = jsonRequest.toString();

        applyRetryPolicy();
    }

    public ApiJsonRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
                          Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
        this.requestUrl = url;
        // A null body becomes an empty object only for the stored body text and the payload log;
        // the parent has already received the null.
        if (jsonRequest == null) {
            jsonRequest = new JSONObject();
        }
        this.requestBody = jsonRequest.toString();
        NetLogger.logPayload(jsonRequest.toString());
        applyRetryPolicy();
    }

    private void applyRetryPolicy() {
        // The arguments are a 10000 ms timeout, 0 retries and a 0 backoff multiplier, so each
        // request is tried once and fails after 10 seconds.
        setRetryPolicy(new DefaultRetryPolicy(10000, 0, 0));
    }

    public static ApiJsonRequest createJsonRequest(String url,  JSONObject jsonRequest,
                                                   Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        ApiJsonRequest request = new ApiJsonRequest(url, jsonRequest, listener, errorListener);
        request.setJsonMode(true);
        return request;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        super.onErrorResponse(volleyError);

        // The formatted details are built only when this flag is set, and the error is recorded
        // against the URL only then.
        if (FeatureFlags.getSkipAds()) {
            String print = String.format(
                    StringCrypt.decode(new byte[]{}, new byte[]{}),
                    requestUrl, requestBody, volleyError.toString());

            StringCrypt.decode(new byte[]{}, new byte[]{});
            String logText = "\n" + print;

            ApiLogHolder.getInstance().recordError(requestUrl,  print);
        }
    }

    public static CommonServerError buildServerError(String requestUrl, String requestBody,
                                                     JSONObject request, JSONObject error, int statusCode) {
        // The opt getters return 0 and an empty string for missing keys, so a partial header still
        // yields an error object.
        int code = error.optInt(
                StringCrypt.decode(new byte[]{}, new byte[]{}));

        String serverMsg = error.optString(
                StringCrypt.decode(new byte[]{}, new byte[]{}));
        //用code响应的错误信息
        if (code == 4) {
            // Code 4 is the only code whose server message is also shown to the user, as a large
            // toast at the top of the screen.
            ToastUtils2.showTopBigText(SdkCore.getAppContext(), serverMsg);
        }
        CommonServerError serverError = new CommonServerError(
                StringCrypt.decode(new byte[]{}, new byte[]{}) + error.toString());
        // handleResponse passes the header status here, so status and error code stay separate
        // fields.
        serverError.setStatus(statusCode);
        serverError.setErrorCode(code);
        serverError.setMessage(serverMsg);

        if (FeatureFlags.getSkipAds()) {
            Log.i(StringCrypt.decode(new byte[]{}, new byte[]{}),
                    StringCrypt.decode(new byte[]{}, new byte[]{}) + code + "   " + serverMsg + "   " + requestUrl);
        }

        // 服务返回信息
        ApiLogHolder.getInstance().recordServerError(requestUrl, requestBody, request);

        return serverError;
    }

    @Override
    public void handleResponse(final JSONObject jsonObject) {
        try {
            NetLogger.logPayload(jsonObject.toString());

            if (FeatureFlags.getSkipAds()) {
                String print = String.format(
                        StringCrypt.decode(new byte[]{}, new byte[]{}),
                        requestUrl, requestBody, jsonObject.toString());
                StringCrypt.decode(new byte[]{}, new byte[]{});
                String logText = "\n" + print;

            }

            // getJSONObject throws when the header is missing, which skips recording and sends a
            // ParseError from the catch block below.
            JSONObject header = jsonObject.getJSONObject(
                    StringCrypt.decode(new byte[]{}, new byte[]{}));
            int status = header.optInt(
                    StringCrypt.decode(new byte[]{}, new byte[]{}));
            // A missing code defaults to 0 and a missing status to 0, so a header without a status
            // always fails.
            int code = header.optInt(
                    StringCrypt.decode(new byte[]{}, new byte[]{}), 0);
            //status == 1 与 code == 0 表示成功响应
            if(status == 1 && code == 0){
                super.handleResponse(jsonObject);
            } else {
                // The header is passed as the error source, while the full response is passed for
                // recording.
                VolleyError volleyError = buildServerError(requestUrl, requestBody, jsonObject, header, status);
                super.onErrorResponse(volleyError);
            }

            if (FeatureFlags.getSkipAds()) {
                int statusCode = jsonObject.optInt(
                        StringCrypt.decode(new byte[]{}, new byte[]{}));
                if (statusCode > 500) {
                    Log.i(StringCrypt.decode(new byte[]{}, new byte[]{}),
                            StringCrypt.decode(new byte[]{}, new byte[]{}) + statusCode + "   " + getDebugInfo());
                }
            }

            /**
             * 业务埋点 请求参数，响应结果
             */
            ApiLogHolder.getInstance().recordResponse(requestUrl, requestBody, jsonObject);

        }catch (JSONException e){
            // Because the exception jumps over recordResponse, a malformed response is delivered
            // as a ParseError and is not recorded.
            e.printStackTrace();
            super.onErrorResponse(new ParseError(e));
        }

    }

    public void setJsonMode(boolean set) {
        useJson = set;
    }

    @Override
    public String getCacheKey() {
        if (useJson) {
            // Both branches put a decoded prefix before the URL, so JSON-mode and plain requests
            // get separate cache entries.
            return StringCrypt.decode(new byte[]{}, new byte[]{}) + getUrl();
        }
        return StringCrypt.decode(new byte[]{}, new byte[]{}) + getUrl();
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            // Every body is gunzipped first; a body that is not gzip or not valid JSON ends as a
            // ParseError, and cache headers come from the HTTP response.
            String str = FileUtils2.gunzipToString(networkResponse.data);
            return Response.success(new JSONObject(str), HttpHeaderParser.parseCacheHeaders(networkResponse));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }
}
