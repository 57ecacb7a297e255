/*
 * Launch screen with no content of its own: in initView it navigates through ARouter to a route
 * whose path StringCrypt decodes at run time, then finishes itself so it leaves the back stack.
 */
package com.syvetor.vipgift;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.base.activity.BaseTitleBarActivity;

import unnamed.StringCrypt;
import unnamed.TitleBarOptions;

public class StartActivity extends BaseTitleBarActivity {
    @Override
    public int layoutResID() {
        return 0;
    }

    @Nullable
    @Override
    public TitleBarOptions titleBarOptions() {
        return null;
    }

    @Override
    public void initView() {
        ARouter.getInstance().build(StringCrypt.decrypt(new byte[]{}, new byte[]{})).navigation();
        finish();
    }
}
