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
    public void requestWithParams(String taskId, List<String> pkgs, NetResponse.ResponseListener<JSONObject> listener,NetResponse.ErrorListener errorListener){
        String uri  = StringCrypt.decode(new byte[]{}, new byte[]{});
        String url = buildUrlForHost(uri);
        JSONObject params = new JSONObject();
        try {
            params.put(StringCrypt.decode(new byte[]{}, new byte[]{}),
                    taskId);
            if (pkgs != null && pkgs.size() > 0) {
                params.put(StringCrypt.decode(new byte[]{}, new byte[]{}),
                    new JSONArray(pkgs));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiRequest2 request = (ApiRequest2) ApiRequest2.createBuilder(context)
                .url(url)
                .params(params)
                .method(1)
                .listener(listener)
                .errorListener(errorListener)
                .build();
        request.execute();
    }
    public void requestString(NetResponse.ResponseListener<String> listener, NetResponse.ErrorListener errorListener){
        String uri = StringCrypt.decode(new byte[]{}, new byte[]{});
        String url = buildUrlForHost(uri);
        ApiRequest2 request = (ApiRequest2) ApiRequest2.createBuilder(context)
                .url(url)
                .params(new JSONObject())
                .listener(jsonObject -> listener.onResponse(jsonObject.toString()))
                .errorListener(errorListener)
                .method(1)
                .build();
        request.execute();
    }
    @Override
    public String buildUrlForHost(String path) {

        return DeviceInfoJson.buildSignature(DeviceInfoJson.getPlatformKind(), getBaseUrl(), path);
    }
}
