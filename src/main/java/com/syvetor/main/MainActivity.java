package com.syvetor.main;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.basis.componentprovider.yyw.IYYWService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.EmptyPlaceholder;

/**
 * The home page: hosts the fragment the main business service chooses and starts the
 * red-pocket module's services once the home page is there.
 */
public class MainActivity extends BaseActivity {

    private IMainBusinessService mainService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        mainService = ComponentManager.Companion.getInstance().getMainBusinessService();
        mainService.onAppOpen(this);
        loadMainFragment();

        IYYWService yywService = ComponentManager.Companion.getInstance().getYywService();
        if (yywService != null) {
            yywService.onMainActivityCreated(this);
            yywService.startServices();
            yywService.checkWallPagerOnAppStart(this, () -> yywService.onHomeShown(this));
        }
        EventBus.getDefault().register(this);
    }

    private void loadMainFragment() {
        mainService.loadMainFragment(this, null, fragment -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_fragment_container, fragment)
                .commitAllowingStateLoss());
    }

    /** The main business service asks for the home page to be built again. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefresh(EmptyPlaceholder event) {
        EventBus.getDefault().removeStickyEvent(event);
        loadMainFragment();
    }

    @Override
    public void onBackPressed() {
        if (mainService.onBackPressed(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
