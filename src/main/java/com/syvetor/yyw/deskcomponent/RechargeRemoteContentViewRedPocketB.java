/*
 * Binds the red-pocket "B" widget layout with the same logic as the "A" variant, differing only in
 * the inflated layout. For a RemoteViews, checkVivoPullUpFreq decides whether click limits apply.
 * The stored ClickLimitCacheBean is unlocked and saved when a lock is set, and content_rl or
 * limit_click_fl is shown accordingly. A live View is only inflated.
 */
package com.syvetor.yyw.deskcomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.yyw.R;

import unnamed.AppConfigManager2;
import unnamed.ResultCallback10;
import com.syvetor.yyw.bean.ClickLimitCacheBean;

import unnamed.SettingsStore;
import unnamed.StringCrypt;

public class RechargeRemoteContentViewRedPocketB extends FrameLayout {


    public RechargeRemoteContentViewRedPocketB(@NonNull Context context) {
        this(context, null);
    }

    public RechargeRemoteContentViewRedPocketB(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeRemoteContentViewRedPocketB(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the B layout. The bind call that follows has no effect on a View.
        inflate(context, R.layout.recharge_component_view_red_pocket_b, this);

        bindRemoteViews(this, null);
    }

    /**
     * Any argument that is neither a RemoteViews nor a View, including null, returns without
     * calling commonRunnable.
     */
    public static void bindRemoteViews(Object view, ResultCallback10<Boolean> commonRunnable) {
        final RemoteViews remoteViews;
        if (view instanceof RemoteViews) {
            remoteViews = (RemoteViews) view;
        } else if (view instanceof View) {
            remoteViews = null;
            View view1 = (View) view;
        } else {
            return;
        }

        if (remoteViews != null) {

    
    
            // The anonymous callback captures the final remoteViews and sets both ids in every
            // branch, so neither panel keeps a stale visibility.
            AppConfigManager2.getInstance().checkVivoPullUpFreq(new ResultCallback10<Boolean>() {
                @Override
                public void onResult(Boolean enabled) {
                    // A null Boolean would throw a NullPointerException on unboxing.
                    if (enabled) {
    
                        ClickLimitCacheBean section = SettingsStore.INSTANCE.get();
                        // Only a locked state pays for checkUnLockAndSave, which may clear the
                        // lock before the branches re-check it.
                        if (section.isDailyClickLock() || section.isTimeClickLock()) {
                            section.checkUnLockAndSave();
                        }
    
                        if (section.isDailyClickLock()) {
                            StringCrypt.decrypt(new byte[]{},
                                    new byte[]{});
                            StringCrypt.decrypt(new byte[]{},
                                    new byte[]{});

                            // A daily lock swaps the content for the limit panel.
                            remoteViews.setViewVisibility(R.id.content_rl, View.GONE);
                            remoteViews.setViewVisibility(R.id.limit_click_fl, View.VISIBLE);
                        } else if (section.isTimeClickLock()) {
                            StringCrypt.decrypt(new byte[]{},
                                    new byte[]{});
                            StringCrypt.decrypt(new byte[]{},
                                    new byte[]{});
                            // A time lock gives the identical swap.
                            remoteViews.setViewVisibility(R.id.content_rl, View.GONE);
                            remoteViews.setViewVisibility(R.id.limit_click_fl, View.VISIBLE);

                        } else {
                            //正常
                            StringCrypt.decrypt(new byte[]{},
                                    new byte[]{});
                            StringCrypt.decrypt(new byte[]{},
                                    new byte[]{});
                            // With both locks clear the normal content shows.
                            remoteViews.setViewVisibility(R.id.content_rl, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.limit_click_fl, View.GONE);
                        }
                    } else {
                        //正常
                        remoteViews.setViewVisibility(R.id.content_rl, View.VISIBLE);
                        // The same normal layout applies when click limits don't apply at all.
                        remoteViews.setViewVisibility(R.id.limit_click_fl, View.GONE);
                    }

                }
            });
        }

        // The caller hears true right away, whether or not the check's callback has run yet.
        if (commonRunnable != null) {
            commonRunnable.onResult(true);
        }
    }
}
