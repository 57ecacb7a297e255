package com.syvetor.debugtool.model.subitem;

/**
 * One choice offered by a debug "change" item.
 */
public class ExpandItem<T> {
}
