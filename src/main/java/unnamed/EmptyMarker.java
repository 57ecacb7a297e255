package unnamed;

/**
 * 主页的空标记事件 (EventBus)
 */
public class EmptyMarker {
}
