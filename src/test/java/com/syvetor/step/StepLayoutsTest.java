package com.syvetor.step;

import static com.syvetor.basis.LayoutCheck.assertBitmaps;
import static com.syvetor.basis.LayoutCheck.check;
import static com.syvetor.basis.LayoutCheck.checkWidget;
import static com.syvetor.basis.LayoutCheck.context;
import static com.syvetor.basis.LayoutCheck.metaDataXml;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StepLayoutsTest {

    @Test
    public void homeTabsShowStepsAndHostTheWallpaperPreview() { // job 25
        check(R.layout.fragment_step_main, "tv_step:TextView total_step:TextView total_day:TextView");
        check(R.layout.fragment_step_main_1, "fl_container:FrameLayout");
    }

    @Test
    public void permissionPagesAndWeatherDialogsHaveTheirViews() { // jobs 26, 27, 28
        check(R.layout.step_permission_statement, "permission_storage:TextView permission_phonestate:TextView");
        check(R.layout.step_body_sensors_permission_location_permission_statement, "permission_location:TextView");
        check(R.layout.step_permission_statement_location, "permission_location:TextView");
        check(R.layout.weather_request_permission_dialog,
                "open_tv:TextView cancel_tv:TextView permission_title_tv:TextView permission_content_tv:TextView permission_iv:ImageView");
        check(R.layout.weather_again_permission_dialog,
                "open_tv:TextView cancel_tv:TextView permission_title_tv:TextView permission_content_tv:TextView"
                        + " permission_icon_iv:ImageView permission_reason_tv:TextView permission_glide_tv:TextView");
        check(R.layout.weather_locate_failure_dialog, "content_tv:TextView touch_retry_tv:TextView");
        assertNotNull(context().getDrawable(R.drawable.weather_locate_icon));
        assertNotNull(context().getDrawable(R.drawable.weather_location_blue));
        assertFalse(context().getString(R.string.app_name).isEmpty());
    }

    @Test
    public void loadingDialogSpinsItsViewAndStartBarHasAProgressBar() { // job 44
        Dialog dialog = new Dialog(context(), R.style.business_loading_dialog);
        dialog.setContentView(R.layout.charge_loading_dialog_layout);
        assertNotNull(dialog.findViewById(R.id.animationView));
        Animation spin = AnimationUtils.loadAnimation(context(), R.anim.charge_loading_dialog_anim);
        assertTrue(spin instanceof RotateAnimation);
        assertEquals(Animation.INFINITE, spin.getRepeatCount());
        check(R.layout.step_app_start_progress_bar, "progress_bar:ProgressBar");
    }

    @Test
    public void reviewWallpaperHasItsArtAndDescription() throws Exception { // job 32
        assertBitmaps(R.drawable.reveiew_bg, R.drawable.defalut_wallpaper_coloros,
                R.drawable.gz_step_guilde_wallpager_1, R.drawable.gz_step_guilde_wallpager_2);
        float density = context().getResources().getDisplayMetrics().density;
        assertEquals(Math.round(284 * density), context().getResources().getDimensionPixelSize(R.dimen.gz_dp_284));
        assertEquals("wallpaper", metaDataXml("com.syvetor.wallpager.ReviewLiveWallpaperService", false,
                "android.service.wallpaper", R.xml.review_wallpaper).getName());
    }

    @Test
    public void cashWidgetIsDeclaredWithALayout() throws Exception { // job 37
        checkWidget("com.syvetor.step.deskcomponent.compete.CashWidget", R.xml.cash_widget_info, R.layout.step_cash_widget, "");
    }
}
