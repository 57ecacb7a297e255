/*
 * Holds the latest push message in a lazily created singleton: setPushInfo stores it and posts a
 * PushEvent on the default EventBus, and consumePushInfo hands it out once and then leaves an
 * empty string behind.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class PushMessageStore {

    private String pushInfo; //存储通知消息内容

    /**
     * The instance is created when this holder class is first initialised, so getInstance builds
     * it on first use without extra locking.
     */
    public static final class SingletonHolder {
        private static final PushMessageStore instance = new PushMessageStore();

        private SingletonHolder() {}

        public static PushMessageStore getInstance() {
            return instance;
        }
    }

    //提供全局唯一访问点
    public static PushMessageStore getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 设置通知消息的内容
     * @param info 通知消息的内容
     */
    public void setPushInfo(String info) {
        pushInfo = info;
        // 发布事件
        EventBus.getDefault().post(new PushEvent(info));
    }

    /**
     * 使用通知消息的内容
     * @return 通知消息的内容
     */
    public String consumePushInfo() {
        // Returns the stored value even if it is null; a second call without a new setPushInfo
        // returns the empty string set below.
        String result = pushInfo;
        StringCrypt.decode(new byte[]{}, new byte[]{});
        String message = StringCrypt.decode(new byte[]{}, new byte[]{}) + result;
        pushInfo = ""; // 清空，避免重复使用
        return result;
    }

    // 私有化构造函数，防止外部实例化
    private PushMessageStore() {
    }

    // 定义事件
    public static class PushEvent extends BaseEvent<String> {
        public PushEvent(String content) {
            // Passes -1 as the first BaseEvent argument and the message as the content.
            super(-1, content);
        }
    }
}
