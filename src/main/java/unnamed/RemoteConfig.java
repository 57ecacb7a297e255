package unnamed;

import android.content.Context;

import com.android.volley.Request;

import org.json.JSONObject;

/**
 * 后端下发的远程配置。
 * Fetched from the config server: the signed device parameters posted to the config path of the
 * server's host; the answer goes to the listener, a failure to the error listener.
 */
public class RemoteConfig {

    private static final String HOST = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String PATH_CONFIG = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    private final Context context;

    public RemoteConfig(Context context) {
        this.context = context;
    }

    public void fetchConfig(RequestCallbacks.ResponseListener<JSONObject> listener,
                            RequestCallbacks.ErrorListener errorListener) {
        ApiRequest3.newBuilder(context)
                .setUrl(DeviceInfoJson.buildSignature(DeviceInfoJson.getPlatformCode(), HOST, PATH_CONFIG))
                .setMethod(Request.Method.POST)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .build()
                .sendUnsigned();
    }
}
