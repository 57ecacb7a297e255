package unnamed;

/**
 * 主页启动完成事件 (EventBus, 粘性)
 */
public class StartupHandler {
}
