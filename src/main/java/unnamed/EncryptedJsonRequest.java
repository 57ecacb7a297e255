/*
 * Reuses BaseRequest for construction, response handling and retries, but changes what goes on the
 * wire: the body built by the parent is passed through FileUtils2.gzipCompress, and one extra
 * header decoded by StringCrypt is added to the parent's headers. Both constructors forward their
 * arguments unchanged; the second also forwards a retry count.
 */
package unnamed;

import com.android.volley.AuthFailureError;

import java.util.Map;

import org.json.JSONObject;

/**
 * 请求体经 FileUtils2.gzipCompress 处理并附加额外请求头的 JsonRequest
 */
public class EncryptedJsonRequest extends BaseRequest {

    public EncryptedJsonRequest(int method, String url, JSONObject json,
                                String cacheKey, ApiResponse.ResponseListener<JSONObject> response,
                                ApiResponse.ErrorListener error) {

        super(method, url, json, cacheKey, response, error);
    }

    public EncryptedJsonRequest(int method, String url, JSONObject json, String cacheKey,
                                ApiResponse.ResponseListener<JSONObject> response, ApiResponse.ErrorListener errorListener,
                                int retryCount) {

        super(method, url, json, cacheKey, response, errorListener, retryCount);
    }


    @Override
    public byte[] getBody() {
        // The parent builds the body from the JSON first, and the transform runs again on every
        // getBody call, because nothing is cached here.
        return FileUtils2.gzipCompress(super.getBody());
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The parent's map is changed in place, so it must be modifiable; an existing header with
        // the same decoded name is replaced by put.
        Map<String, String> params = super.getHeaders();
        params.put(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
        return params;
    }
}
