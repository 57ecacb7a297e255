package com.syvetor.basis.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import unnamed.TitleBarOptions;

/**
 * Base of the pages built from a layout: {@link #initBeforeContentView()}, then the layout
 * {@link #layoutResID()} (none when 0) under a title bar when {@link #titleBarOptions()} gives one,
 * then {@link #initView()}.
 */
public abstract class BaseTitleBarActivity extends BaseActivity {

    public abstract int layoutResID();

    @Nullable
    public abstract TitleBarOptions titleBarOptions();

    public abstract void initView();

    public void initBeforeContentView() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBeforeContentView();
        TitleBarOptions options = titleBarOptions();
        int layoutId = layoutResID();
        if (options != null) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(this);
            title.setText(options.title);
            root.addView(title);
            if (layoutId != 0) {
                View content = LayoutInflater.from(this).inflate(layoutId, root, false);
                root.addView(content);
            }
            setContentView(root);
        } else if (layoutId != 0) {
            setContentView(layoutId);
        }
        initView();
    }
}
