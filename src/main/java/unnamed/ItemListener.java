package unnamed;

/**
 * 条目选中回调（参数为条目下标）
 */
public interface ItemListener {

    void onItemSelected(int index);
}
