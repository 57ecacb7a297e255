package unnamed;

/**
 * 推送消息事件（经 EventBus 发给网页，payload 为 JSON 字符串）
 */
public class PushEvent {
    private final String payload;

    public PushEvent(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }
}
