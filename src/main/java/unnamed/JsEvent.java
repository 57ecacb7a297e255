package unnamed;

/**
 * 发给网页 JS 的事件（经 EventBus 发出）：事件类型与数据
 */
public class JsEvent {
    public final int type;
    public final String data;

    public JsEvent(int type, String data) {
        this.type = type;
        this.data = data;
    }
}
