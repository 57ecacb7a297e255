package unnamed;

/**
 * 可被 SelectionManager 选中/取消选中的条目
 */
public interface SelectableItem {
}
