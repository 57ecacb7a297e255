package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.talratra.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Sigmob 服务端竞价请求: 以应用 ID、广告位与 SDK token 组成竞价请求 (JSON) 发往竞价服务,
 * 应答解析为 {@link S2SResultResponse} 交给调用方的回调.
 */
public class BidRequestManager {

    private static final BidRequestManager INSTANCE = new BidRequestManager();

    public static BidRequestManager getInstance() {
        return INSTANCE;
    }

    public void sendRequest(String appId, String positionId, String sdkToken, ResultCallback6<S2SResultResponse> callback) {
        BidRequestBody body = new BidRequestBody();
        body.id = EventReporter4.getSessionId();
        BidRequestBody.Imp imp = new BidRequestBody.Imp();
        imp.id = EventReporter4.getSessionId();
        imp.tagId = positionId;
        body.imps = new ArrayList<>();
        body.imps.add(imp);
        BidRequestBody.App app = new BidRequestBody.App();
        app.id = appId;
        body.app = app;
        BidRequestBody.Ext ext = new BidRequestBody.Ext();
        ext.buyerId = sdkToken;
        body.ext = ext;
        final String url = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        try {
            JSONObject requestObject = new JSONObject(JSON.toJSONString(body));
            QueueProvider.getQueue(SdkCore.getAppContext()).add(new JsonObjectRequest(Request.Method.POST, url, requestObject,
                    response -> {
                        try {
                            callback.onSuccess(JSON.parseObject(response.toString(), S2SResultResponse.class));
                        } catch (Exception e) {
                            callback.onFail(e.getMessage());
                        }
                    },
                    error -> callback.onFail(error != null ? error.getMessage() : StringCrypt.decrypt(new byte[]{}, new byte[]{}))));
        } catch (Exception e) {
            callback.onFail(e.getMessage());
        }
    }
}
