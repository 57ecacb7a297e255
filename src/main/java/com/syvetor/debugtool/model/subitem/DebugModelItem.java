package com.syvetor.debugtool.model.subitem;

import com.syvetor.debugtool.model.IDebugModelItemSetting;

/**
 * One item of a debug menu, bound to the setting that gives its title and actions.
 */
public abstract class DebugModelItem<T extends IDebugModelItemSetting> {

    private T setting;

    public abstract DebugModelItemType getItemType();

    public void setIDebugModelItemSetting(T setting) {
        this.setting = setting;
    }
}
