package com.syvetor.debugtool.model;

import android.content.Context;

import com.syvetor.debugtool.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A debug menu: a title and its items, in the order appended.
 */
public class DebugModel {

    private final Context context;
    private final String title;
    private final Runnable onTitleClick;
    private final List<DebugModelItem> items = new ArrayList<>();

    private DebugModel(Context context, String title, Runnable onTitleClick) {
        this.context = context;
        this.title = title;
        this.onTitleClick = onTitleClick;
    }

    public static DebugModel newDebugModel(Context context, String title) {
        return new DebugModel(context, title, null);
    }

    public static DebugModel newDebugModel(Context context, String title, Runnable onTitleClick) {
        return new DebugModel(context, title, onTitleClick);
    }

    public DebugModel appendItem(DebugModelItem item) {
        items.add(item);
        return this;
    }
}
