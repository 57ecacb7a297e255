package com.syvetor.yyw;

import static com.syvetor.basis.LayoutCheck.assertBitmaps;
import static com.syvetor.basis.LayoutCheck.check;
import static com.syvetor.basis.LayoutCheck.checkRemote;
import static com.syvetor.basis.LayoutCheck.checkWidget;
import static com.syvetor.basis.LayoutCheck.context;
import static com.syvetor.basis.LayoutCheck.metaDataXml;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YywLayoutsTest {

    @Test
    public void redPocketWallpaperAndBallArtDecodes() throws Exception { // jobs 33, 34, 35
        assertBitmaps(R.drawable.gz_yyw_guilde_wallpager_1, R.drawable.gz_yyw_guilde_wallpager_2,
                R.drawable.hh_yyw_step_reveiew_bg, R.drawable.hh_yyw_wallpaper_red_pocket,
                R.drawable.hh_yyw_blank_wallpaper_red_pocket, R.drawable.hh_yyw_tomorrow_wallpaper_red_pocket,
                R.drawable.hh_yyw_finger, R.drawable.hh_yyw_ballview_wave_green, R.drawable.hh_yyw_ballview_wave_yellow,
                R.drawable.hh_yyw_ballview_wave_red, R.drawable.hh_yyw_ballview_red_pocket,
                R.drawable.hh_yyw_ballview_ring_green, R.drawable.hh_yyw_ballview_ring_yellow,
                R.drawable.hh_yyw_ballview_ring_red, R.drawable.hh_yyw_ballview_hight_light,
                R.drawable.hh_yyw_ballview_top_img, R.drawable.hh_yyw_ballview_bottom_img);
        float density = context().getResources().getDisplayMetrics().density;
        assertEquals(17 * density * context().getResources().getConfiguration().fontScale,
                context().getResources().getDimension(R.dimen.gz_sp_17), 0.01f);
        assertEquals("wallpaper", metaDataXml("com.syvetor.yyw.wallpager.Live1WallpaperService", false,
                "android.service.wallpaper", R.xml.live1_wallpaper).getName());
    }

    @Test
    public void unlockPopupHasItsRedPocketButtonsAndLoading() { // job 36
        View root = check(R.layout.hh_yyw_unlock_screen_view,
                "loading_lottie_view:LottieAnimationView red_pocket_iv:ImageView open_iv:ImageView close_iv:ImageView");
        assertEquals(View.GONE, root.findViewById(R.id.loading_lottie_view).getVisibility());
        assertBitmaps(R.drawable.hh_yyw_unlock_screen_redpack, R.drawable.hh_yyw_close_icon);
    }

    @Test
    public void homeScreenWidgetsAreDeclaredAndInflateAsRemoteViews() throws Exception { // job 37
        checkWidget("com.syvetor.yyw.deskcomponent.RechargeAppWidgetProvider4x1", R.xml.recharge_widget_4x1_info,
                R.layout.recharge_component_view_4x1,
                "wechat_received_rl wechat_scan_ll big_wheel_ll get_red_pocket_ll time_limit_fl daily_limit_iv content_rl"
                        + " wechat_scan_tv:TextView big_wheel_tv:TextView get_red_pocket_tv:TextView wechat_pay_text_tv:TextView"
                        + " received_today_text_tv:TextView today_income_num_tv:TextView today_income_unit_tv:TextView"
                        + " withdraw_right_now_tv:TextView");
        checkWidget("com.syvetor.yyw.deskcomponent.AppWidgetProviderRedPocketA", R.xml.red_pocket_widget_a_info,
                R.layout.recharge_component_view_red_pocket_a, "content_rl limit_click_fl");
        checkWidget("com.syvetor.yyw.deskcomponent.AppWidgetProviderRedPocketB", R.xml.red_pocket_widget_b_info,
                R.layout.recharge_component_view_red_pocket_b, "content_rl limit_click_fl");
        checkWidget("com.syvetor.yyw.deskcomponent.AppWidgetProviderRedPocketC", R.xml.red_pocket_widget_c_info,
                R.layout.recharge_component_view_red_pocket_c, "content_rl limit_click_fl");
    }

    @Test
    public void residentNotificationInflatesAsRemoteViews() { // job 40
        checkRemote(R.layout.hh_yyw_notification_view_1, "iv_l_btn iv_r_btn b_padding");
        assertBitmaps(R.drawable.business_app_icon_small, R.drawable.hh_yyw_notification_inner);
    }

    @Test
    public void redPocketPageHasItsWebLayerAdContainersAndLoading() { // job 42
        check(R.layout.hh_yyw_activity_red_pocket_received,
                "red_pocket_root:ViewGroup quan_web_view:FrameLayout sdk_container:FrameLayout sdk_container_2:FrameLayout"
                        + " loading_lottie_view:LottieAnimationView");
        assertEquals(0, context().getColor(R.color.transparent));
    }

    @Test
    public void startProgressBarLayoutHasItsBar() { // job 44
        check(R.layout.hh_yyw_app_start_progress_bar, "progress_bar:ProgressBar");
    }
}
