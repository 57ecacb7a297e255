package unnamed;

/**
 * 一类通知（常驻通知、定时推送）的生命周期；各实现只覆盖自己用到的步骤
 */
public interface NotificationJob {

    PushChannel getChannel();

    void init();

    default void trigger() {
    }

    default void showNextNotification() {
    }

    default void release() {
    }

    default void refresh() {
    }

    default void cancel() {
    }

    default void rebuild() {
    }
}
