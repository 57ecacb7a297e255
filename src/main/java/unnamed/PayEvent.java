package unnamed;

/**
 * 支付结果事件（经 EventBus 发出）
 */
public class PayEvent {
    public int resultCode;
    public String errorMsg;
}
