/*
 * Template for building debug model items: subclasses create the item in buildItem, and createItem
 * binds the same setting to it before returning it.
 */
package unnamed;

import com.syvetor.debugtool.model.IDebugModelItemSetting;
import com.syvetor.debugtool.model.subitem.DebugModelItem;

public abstract class DebugItemFactory<T extends IDebugModelItemSetting> {


    /***
     * 生成 item 并绑定 setting
     * @param setting setting
     * @return item
     */
    public DebugModelItem createItem(T setting) {
        DebugModelItem<T> item = buildItem(setting);
        item.setIDebugModelItemSetting(setting);
        return item;
    }

    /**
     * Implementations need not attach the setting, since createItem does so right after this call.
     */
    public abstract DebugModelItem<T> buildItem(T setting);


}
