package unnamed;

/**
 * 广告事件：请求的广告位（positionId），或带错误码与信息的失败事件
 */
public class AdEvent {
    private final String id;
    private final String value;

    public AdEvent(String positionId) {
        this.id = positionId;
        this.value = positionId;
    }

    public AdEvent(int code, String message) {
        this.id = String.valueOf(code);
        this.value = message;
    }

    public String getId() {
        return id;
    }

    public String getPositionId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
