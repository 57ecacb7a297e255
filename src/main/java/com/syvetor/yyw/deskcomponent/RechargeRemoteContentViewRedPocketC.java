/*
 * A desktop widget view that inflates the red pocket layout and switches between its normal
 * content and a click-limit panel. updateRedPocketVisibility accepts a RemoteViews or a View. For
 * a RemoteViews it asks AppConfigManager2 for a boolean. When that is true, it reads the
 * ClickLimitCacheBean from SettingsStore and shows limit_click_fl instead of content_rl while a
 * daily or time lock is set. The optional callback is invoked right after the request is handed to
 * AppConfigManager2, not from inside its callback.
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

public class RechargeRemoteContentViewRedPocketC extends FrameLayout {

    public RechargeRemoteContentViewRedPocketC(@NonNull Context context) {
        // Chains through the two-argument constructor to the three-argument one, where inflation
        // happens.
        this(context, null);
    }

    public RechargeRemoteContentViewRedPocketC(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeRemoteContentViewRedPocketC(@NonNull Context context, @Nullable AttributeSet attrs,
                                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.recharge_component_view_red_pocket_c, this);

        updateRedPocketVisibility(this, null);
    }


    /**
     * 限制点击状态
     */
    public static void updateRedPocketVisibility(Object obj, ResultCallback10<Boolean> commonRunnable) {

        // An argument that is neither a RemoteViews nor a View returns here, before the callback,
        // so commonRunnable is never called for it.
        RemoteViews remoteViews = null;
        if (obj instanceof RemoteViews) {
            remoteViews = (RemoteViews) obj;
        } else if (obj instanceof View) {
            View view = (View) obj;
        } else {
            return;
        }

        if (null != remoteViews) {
            // An effectively final copy is needed so the anonymous callback can capture the
            // RemoteViews.
            RemoteViews finalRemoteViews = remoteViews;
            AppConfigManager2.getInstance().checkVivoPullUpFreq(new ResultCallback10<Boolean>() {
                @Override
                public void onResult(Boolean bool) {
                    // The Boolean is unboxed here, so a null result would throw. When the result
                    // is false, the lock state is not read and the normal content is shown.
                    if (bool) {
                        ClickLimitCacheBean holder = SettingsStore.INSTANCE.get();
                        // The lock flags are read again after checkUnLockAndSave, so the branches
                        // below see whatever state it leaves saved.
                        if (holder.isDailyClickLock() || holder.isTimeClickLock()) {
                            holder.checkUnLockAndSave();
                        }
                        // The daily lock is checked first, but both locks give the same layout.
                        // For example, daily unlocked and time locked ends with content_rl GONE
                        // and limit_click_fl VISIBLE.
                        if (holder.isDailyClickLock()) {

                            StringCrypt.decrypt(new byte[]{},
                                    new byte[]{});
                            StringCrypt.decrypt(new byte[]{},
                                    new byte[]{});
                            finalRemoteViews.setViewVisibility(R.id.content_rl, GONE);
                            finalRemoteViews.setViewVisibility(R.id.limit_click_fl, VISIBLE);
                        } else {
                            if (holder.isTimeClickLock()) {
                                StringCrypt.decrypt(new byte[]{},
                                        new byte[]{});
                                StringCrypt.decrypt(new byte[]{},
                                        new byte[]{});
                                finalRemoteViews.setViewVisibility(R.id.content_rl, GONE);
                                finalRemoteViews.setViewVisibility(R.id.limit_click_fl, VISIBLE);
                            } else {
                                StringCrypt.decrypt(new byte[]{},
                                        new byte[]{});
                                StringCrypt.decrypt(new byte[]{},
                                        new byte[]{});
                                // With neither lock set, the result is the same as a false check:
                                // content shown, limit panel hidden.
                                finalRemoteViews.setViewVisibility(R.id.content_rl, VISIBLE);
                                finalRemoteViews.setViewVisibility(R.id.limit_click_fl, GONE);
                            }
                        }
                    } else {
                        finalRemoteViews.setViewVisibility(R.id.content_rl, VISIBLE);
                        finalRemoteViews.setViewVisibility(R.id.limit_click_fl, GONE);
                    }
                }
            });
        }
        // This runs whether or not the RemoteViews branch ran, and it always reports true.
        if (commonRunnable != null) {
            commonRunnable.onResult(true);
        }
    }
}
