package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS 回调接口
 */
public interface JsBridgeCallback {

    /**
     * 返回 JS调用的结果
     *
     * @param success 是否成功
     * @param data    返回数据（JSON格式）
     */
    void onResult(boolean success, @NonNull JSONObject data);

    /**
     * 返回 error
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    void onError(@NonNull String errorCode, @NonNull String errorMessage);

    /**
     * 事件回调
     *
     * @param eventName  事件名称
     * @param eventData  事件数据
     * @param timestamp  事件时间戳
     */
    void onEvent(@NonNull String eventName, @NonNull String eventData, @NonNull String timestamp);
    
    

    /**
     * 完成回调
     *
     * @param success 是否完成成功
     * @param resultData 完成后的数据 (JSON格式，可为空)
     */
    void onComplete(boolean success, @Nullable JSONObject resultData);

    void onDetailedResult(boolean success, @Nullable String statusCode, @NonNull String eventType, @NonNull String message,
                          @NonNull String targetUrl, @NonNull String callbackAction, @NonNull String extraInfo) throws JSONException;
}
