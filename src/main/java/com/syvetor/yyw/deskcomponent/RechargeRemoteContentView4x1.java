/*
 * Shows the 4x1 widget content as a FrameLayout, and through the static bindRemoteViews sets
 * visibility and text on a RemoteViews for the real widget. For a RemoteViews, a cached flag first
 * decides whether wechat_received_rl shows. AppConfigManager2.checkVivoPullUpFreq then reports
 * whether click limits apply. If they do, the stored ClickLimitCacheBean may be unlocked and
 * saved, and its daily or time lock picks the layout. Every callback then rewrites the labels. For
 * a plain View only the optional callback runs.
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
import unnamed.MmkvCacheStore;
import unnamed.ResultCallback10;
import com.syvetor.yyw.bean.ClickLimitCacheBean;

import unnamed.SettingsStore;
import unnamed.StringCrypt;

public class RechargeRemoteContentView4x1 extends FrameLayout {



    public RechargeRemoteContentView4x1(@NonNull Context context) {
        this(context, null);
    }

    public RechargeRemoteContentView4x1(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeRemoteContentView4x1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view. The bindRemoteViews call that follows passes a
        // View, not a RemoteViews, and a null callback, so it changes nothing on screen.
        inflate(context, R.layout.recharge_component_view_4x1, this);

        bindRemoteViews(this, null);
    }

    /**
     * Takes Object so one method can serve both a RemoteViews and a View. Null or any other type
     * returns at once without calling commonRunnable.
     */
    public static void bindRemoteViews(Object view, ResultCallback10<Boolean> commonRunnable) {
        // Read before the type check, so it is also read on the View path, where it has no effect.
        boolean enabledFlag = MmkvCacheStore.isEnabledFlag();
        final RemoteViews remoteViews;
        if (view instanceof RemoteViews) {
            remoteViews = (RemoteViews) view;
        } else if (view instanceof View) {
            remoteViews = null;
            View view1 = (View) view;
        } else {
            return;
        }

        // Only a RemoteViews gets changes. This choice for wechat_received_rl stands unless the
        // time-lock branch below hides it.
        if (remoteViews != null) {
            if (enabledFlag) {
                remoteViews.setViewVisibility(R.id.wechat_received_rl, View.GONE);
            } else {
                remoteViews.setViewVisibility(R.id.wechat_received_rl, View.VISIBLE);
            }

    
            // The callback always writes to the same RemoteViews captured above. When it runs,
            // relative to the commonRunnable call at the end, depends on how checkVivoPullUpFreq
            // delivers its result.
            AppConfigManager2.getInstance().checkVivoPullUpFreq(new ResultCallback10<Boolean>() {
                @Override
                public void onResult(Boolean enabled) {
                    // A null Boolean here would throw a NullPointerException on unboxing.
                    if (enabled) {
    
                        ClickLimitCacheBean section = SettingsStore.INSTANCE.get();
                        // checkUnLockAndSave runs only when some lock is set. The lock flags are
                        // queried again afterwards, so the branch choice sees whatever state it
                        // leaves.
                        if (section.isDailyClickLock() || section.isTimeClickLock()) {
                            section.checkUnLockAndSave();
                        }
    
                        // The daily lock wins when both locks are set. It keeps content_rl and
                        // adds daily_limit_iv.
                        if (section.isDailyClickLock()) {
                            remoteViews.setViewVisibility(R.id.content_rl, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.time_limit_fl, View.GONE);
                            remoteViews.setViewVisibility(R.id.daily_limit_iv, View.VISIBLE);
                            
                            StringCrypt.decrypt(new byte[]{},
                                    new byte[]{});
                            StringCrypt.decrypt(new byte[]{},
                                    new byte[]{});
                        } else if (section.isTimeClickLock()) {
                            // The time lock hides all three areas, and also wechat_received_rl
                            // whatever enabledFlag chose.
                            remoteViews.setViewVisibility(R.id.time_limit_fl, View.GONE);
                            remoteViews.setViewVisibility(R.id.daily_limit_iv, View.GONE);
                            remoteViews.setViewVisibility(R.id.content_rl, View.GONE);
                            // 不显示微信收益
                            remoteViews.setViewVisibility(R.id.wechat_received_rl, View.GONE);
                            
                            StringCrypt.decrypt(new byte[]{},
                                    new byte[]{});
                            StringCrypt.decrypt(new byte[]{},
                                    new byte[]{});
                        } else {
                            //正常
                            remoteViews.setViewVisibility(R.id.content_rl, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.time_limit_fl, View.GONE);
                            remoteViews.setViewVisibility(R.id.daily_limit_iv, View.GONE);
                            
                            StringCrypt.decrypt(new byte[]{},
                                    new byte[]{});
                            StringCrypt.decrypt(new byte[]{},
                                    new byte[]{});
                        }
                    } else {
                        //正常
                        remoteViews.setViewVisibility(R.id.content_rl, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.time_limit_fl, View.GONE);
                        remoteViews.setViewVisibility(R.id.daily_limit_iv, View.GONE);
                    }
    
                    //文案
                    remoteViews.setTextViewText(R.id.wechat_scan_tv, StringCrypt.decrypt(new byte[]{},
                            new byte[]{}));

                    // These labels are rewritten on every callback, after whichever visibility
                    // branch ran.
                    remoteViews.setTextViewText(R.id.big_wheel_tv, StringCrypt.decrypt(new byte[]{},
                            new byte[]{}));

                    remoteViews.setTextViewText(R.id.get_red_pocket_tv, StringCrypt.decrypt(new byte[]{},
                            new byte[]{}));

                    remoteViews.setTextViewText(R.id.wechat_pay_text_tv, StringCrypt.decrypt(new byte[]{},
                            new byte[]{}));
    

                    remoteViews.setTextViewText(R.id.received_today_text_tv, StringCrypt.decrypt(new byte[]{},
                            new byte[]{}));
    
    

                    // The income amount and its unit are separate text views, set one after the
                    // other.
                    remoteViews.setTextViewText(R.id.today_income_num_tv, StringCrypt.decrypt(new byte[]{},
                            new byte[]{}));
                    remoteViews.setTextViewText(R.id.today_income_unit_tv, StringCrypt.decrypt(new byte[]{},
                            new byte[]{}));


                    remoteViews.setTextViewText(R.id.withdraw_right_now_tv, StringCrypt.decrypt(new byte[]{},
                            new byte[]{}));

                }
            });
        }

        // Receives true on both the RemoteViews and View paths, right after the check is
        // requested, without waiting for its result.
        if (commonRunnable != null) {
            commonRunnable.onResult(true);
        }
    }
}
