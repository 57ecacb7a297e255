/*
 * Builds JSON bodies for three reporting calls and sends each through the BaseNetClient request
 * builder. Every call uses the same retry policy values and the success and error listeners the
 * caller supplies. URLs and JSON keys come from StringCrypt.decrypt, and each URL passes through
 * buildDebugUrl. reportEvent encrypts its content with Convert.encrypt before sending, while
 * reportData and reportBatch put the given JSONObject into the body as it is.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.convert.Convert;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportApi extends BaseNetClient {
    /**
     * Decrypted once when the class loads and used as the tag for every log line here.
     */
    private static final String TAG = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    
    public ReportApi(Context context) {
        super(context);
    }
    
    @Override
    public String getBaseUrl() {
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }
    
    public void reportEvent(String eventType, JSONObject content, RequestCallbacks.ResponseListener<JSONObject> successListener, RequestCallbacks.ErrorCallback errorListener) {
        String url = buildDebugUrl(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        
        JSONObject body = new JSONObject();
        try {
            // The event type is stored first, so it is present even if encrypting the content
            // fails.
            body.put(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), eventType);
            
            // With null content the body holds only the event type, with no encrypted field or
            // flag.
            if (content != null) {
                String encryptedContent = Convert.encrypt(content.toString());
                body.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), encryptedContent);
                // A boolean true flag is added only alongside encrypted content.
                body.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), true);
            }
        } catch (Exception e) {
            // Any exception, including one thrown by Convert.encrypt, lands here. The unencrypted
            // JSONObject is then put into the body, and the request still goes out.
            e.printStackTrace();
            // 出错时直接放入原始内容
            try {
                body.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), content);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        
        // The readable copy is built only in debug mode and is Base64-encoded before logging.
        // Failures while building it are swallowed so they never stop the report.
        if (SdkCore.isDebugMode() && content != null) {
            try {
                JSONObject debugBody = new JSONObject();
                debugBody.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), eventType);
                debugBody.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), content);
                String debugContent = Base64Utils.encode(debugBody.toString());
                AppLog.logDebug(TAG, debugContent);
            } catch (Exception ignored) {}
        }
        
        // All three methods pass the same policy arguments: 15000, 1 and 1.0f.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(15000, 1, 1.0f);
        
        // The request is built and sent at once, and its outcome reaches only the given listeners.
        createRequestBuilder()
            .setUrl(url)
            .setBody(body)
            .setRetryPolicy(policy)
            .setSuccessListener(successListener)
            .setErrorListener(errorListener)
            .setMethod(1)
            .build()
            .sendUnsigned();
    }
    
    /**
     * Wraps the given JSONObject unchanged under one key; there is no encryption step in this
     * method.
     */
    public void reportData(JSONObject encryptedBase64Data, RequestCallbacks.ResponseListener<JSONObject> successListener, RequestCallbacks.ErrorCallback errorListener) {
        String url = buildDebugUrl(StringCrypt.decrypt(new byte[]{},
                new byte[]{}));
        
        JSONObject body = new JSONObject();
        try {
            body.put(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), encryptedBase64Data);
        } catch (JSONException e) {
            // A failed put is only printed, and the request is still sent with whatever the body
            // holds.
            e.printStackTrace();
        }
        // Logged on every call, unlike reportEvent, which checks SdkCore.isDebugMode first.
        AppLog.logDebug(TAG, Base64Utils.encode(body.toString()));
        
        DefaultRetryPolicy policy = new DefaultRetryPolicy(15000, 1, 1.0f);
        
        createRequestBuilder()
            .setUrl(url)
            .setBody(body)
            .setRetryPolicy(policy)
            .setSuccessListener(successListener)
            .setErrorListener(errorListener)
            .setMethod(1)
            .build()
            .sendUnsigned();
    }
    
    /**
     * Same as reportData, except that a boolean true flag is put into the body before the data.
     */
    public void reportBatch(JSONObject encryptedBase64Data, RequestCallbacks.ResponseListener<JSONObject> successListener, RequestCallbacks.ErrorCallback errorListener) {
        String url = buildDebugUrl(StringCrypt.decrypt(new byte[]{},
                new byte[]{}));
        
        JSONObject body = new JSONObject();
        try {
            body.put(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), true);
            body.put(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), encryptedBase64Data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.logDebug(TAG, Base64Utils.encode(body.toString()));
        
        DefaultRetryPolicy policy = new DefaultRetryPolicy(15000, 1, 1.0f);
        
        createRequestBuilder()
            .setUrl(url)
            .setBody(body)
            .setRetryPolicy(policy)
            .setSuccessListener(successListener)
            .setErrorListener(errorListener)
            .setMethod(1)
            .build()
            .sendUnsigned();
    }
}
