package com.syvetor.debugtool.model;

/**
 * What a debug-menu item shows and does; each item type extends it with its own actions.
 */
public interface IDebugModelItemSetting {
    String showTitle();
}
