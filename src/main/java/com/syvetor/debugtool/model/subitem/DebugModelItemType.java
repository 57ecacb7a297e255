package com.syvetor.debugtool.model.subitem;

/**
 * The kinds of debug-menu items.
 */
public enum DebugModelItemType {
    SWITCH, BUTTON, CHANGE, COPY, EDIT
}
