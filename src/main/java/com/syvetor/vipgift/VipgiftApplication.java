package com.syvetor.vipgift;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;

import unnamed.AppInitializer2;
import unnamed.ConfigProvider;
import unnamed.SceneAdParamsConfig;

/**
 * The app: hands its start parameters (with itself) to ConfigProvider, where AppSupportUtils finds the
 * Application, starts the router and the component manager, then runs the initializer's pre-init and start.
 */
public class VipgiftApplication extends Application {

    // yyw widget area: the manifest's widget providers read the Application from ConfigProvider as soon as they
    // are made, which can be before onCreate (receivers/providers are set up first), so it is handed over at attach
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ConfigProvider.getInstance().setConfig(new SceneAdParamsConfig(this));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SceneAdParamsConfig params = new SceneAdParamsConfig(this);
        ConfigProvider.getInstance().setConfig(params);
        ARouter.init(this);
        ComponentManager.Companion.getInstance().init(this);
        AppInitializer2 initializer = AppInitializer2.getInstance2();
        initializer.getInstance();
        initializer.startWithConfig(params);
    }
}
