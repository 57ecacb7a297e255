package com.syvetor.vipgift;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

import unnamed.AppInitializer2;
import unnamed.SceneAdParamsConfig;

/**
 * The app: wires the component manager, then runs the initializer's pre-init and start.
 */
public class VipgiftApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ComponentManager.getInstance().init(this);
        AppInitializer2 initializer = AppInitializer2.getInstance2();
        initializer.getInstance();
        initializer.startWithConfig(new SceneAdParamsConfig());
    }
}
