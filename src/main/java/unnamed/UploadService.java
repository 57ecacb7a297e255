package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户分组实验的上报: 把用户与实验编号作为一条事件经 {@link ReportApi} 发往上报服务器
 * (供 {@link UserTestUploadManager} 使用, 成功与否由它记下)。
 */
public class UploadService {
    private static volatile UploadService instance;
    private final ReportApi requester;

    private UploadService() {
        requester = new ReportApi(SdkCore.getAppContext());
    }

    public static UploadService getInstance() {
        if (instance == null) {
            synchronized (UploadService.class) {
                if (instance == null) {
                    instance = new UploadService();
                }
            }
        }
        return instance;
    }

    public void uploadUserTest(UserTestUpload bean, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorCallback errorListener) {
        JSONObject content = new JSONObject();
        try {
            content.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), bean.userId);
            content.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), bean.testId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.reportEvent(StringCrypt.decrypt(new byte[]{}, new byte[]{}), content, listener, errorListener);
    }
}
