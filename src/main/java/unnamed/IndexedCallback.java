/*
 * Callback that receives an item together with its integer position.
 */
package unnamed;

/*
 * 带索引的回调封装
 */
public interface IndexedCallback<T> {

    void accept(T t, int index);

}
