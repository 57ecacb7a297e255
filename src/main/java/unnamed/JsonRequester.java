package unnamed;

import org.json.JSONObject;

public class JsonRequester extends VolleyClient {
    private static final JsonRequester INSTANCE = new JsonRequester();

    public JsonRequester() {
        super(AppSupportUtils.getApplication());
    }

    public static JsonRequester getInstance() {
        return INSTANCE;
    }

    public RequestCall sendRequest(HttpResponse.HttpJsonResponeListener<JSONObject> listener,
                                   HttpResponse.HttpErrorListener errorListener) throws Exception {
        StringBuilder baseUrlSb = new StringBuilder(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                .append(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                .append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        String baseUrl = baseUrlSb.append(Constants4.SERVER_PATH).toString();
        JsonHttpRequest request = new JsonHttpRequest(0, baseUrl, null, listener, errorListener);
        requestQueue.add(request);
        return RequestCall.of(request);
    }

    @Override
    public String createTag() {
        return null;
    }
}
