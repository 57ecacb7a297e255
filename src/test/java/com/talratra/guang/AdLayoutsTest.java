package com.talratra.guang;

import static com.syvetor.basis.LayoutCheck.assertBitmaps;
import static com.syvetor.basis.LayoutCheck.check;
import static com.syvetor.basis.LayoutCheck.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLayoutsTest {

    @Test
    public void splashLayoutHasItsViewsWithTheCloseLayerHidden() { // job 46
        View root = check(R.layout.yg_sdk_splash_style_layout_1,
                "fl_ad_img:ViewGroup sceneadsdk_default_ad_title:TextView ad_icon:ImageView"
                + " ad_subtitle:TextView default_btn:TextView ad_tag:ImageView"
                + " sceneadsdk_splash_ad_layout_other sceneadsdk_splash_ad_close_progress close_btn"
                + " sceneadsdk_splash_ad_iv_bg:ImageView");
        assertEquals(View.GONE, root.findViewById(R.id.sceneadsdk_splash_ad_layout_other).getVisibility());
        assertNotEquals(0, context().getResources().getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width));
    }

    @Test
    public void feedAndInterstitialTemplatesHaveTheirViews() { // job 47
        check(R.layout.yg_sdk_interction_style_1,
                "naive_interction_ad_close_btn naive_interction_little_img_container:LinearLayout"
                + " naive_interction_bigimg_iv:ViewGroup native_interction_countdown_text:TextView"
                + " naive_interction_title_tv:TextView naive_interction_subTitle_tv:TextView"
                + " native_interction_ad_tag:ImageView naive_interction_ad_click_btn:TextView"
                + " interction_title_img");
        check(R.layout.yg_sdk_interction_style_10,
                "bottom_btn:TextView default_btn:TextView ad_subtitle:TextView"
                + " native_interction_countdown_text:TextView sceneadsdk_default_ad_title:TextView"
                + " ad_tag:ImageView advanced_view_container:ViewGroup close_btn ad_icon:ImageView");
        check(R.layout.yg_sdk_interction_style_11,
                "bottom_btn:TextView close_btn sceneadsdk_sub_title:TextView"
                + " advanced_view_container:ViewGroup native_interction_countdown_text:TextView"
                + " ad_tag:ImageView");
        check(R.layout.yg_sdk_interction_style_12,
                "advanced_view_container:ViewGroup close_btn bottom_btn:TextView"
                + " sceneadsdk_sub_title:TextView native_interction_countdown_text:TextView ad_tag:ImageView"
                + " ll_countdown_title:LinearLayout scene_title_iv:ImageView");
        check(R.layout.yg_sdk_interction_style_13,
                "naive_interction_ad_close_btn advanced_view_container:ViewGroup"
                + " native_interction_ad_tag:ImageView naive_interction_ad_click_btn:TextView"
                + " naive_interction_title_tv:TextView tv_action_text:TextView"
                + " naive_interction_subTitle_tv:TextView iv_ad_icon:ImageView tv_status_bar");
        check(R.layout.yg_sdk_interction_style_14,
                "close_btn iv_ad_icon:ImageView default_btn:TextView news_info:TextView"
                + " news_single_img:ViewGroup news_title:TextView ad_tag:ImageView");
        check(R.layout.yg_sdk_interction_style_2,
                "naive_interction_ad_close_btn little_icon:ImageView btn:TextView des:TextView"
                + " banner_container_inner:ViewGroup native_interction_countdown_text:TextView title:TextView"
                + " native_interction_ad_tag:ImageView");
        check(R.layout.yg_sdk_interction_style_3,
                "naive_interction_ad_close_btn little_icon:ImageView btn:TextView des:TextView"
                + " banner_container:ViewGroup native_interction_countdown_text:TextView title:TextView"
                + " native_interction_ad_tag:ImageView");
        check(R.layout.yg_sdk_interction_style_4,
                "little_icon:ImageView native_interction_ad_tag:ImageView banner_container:ViewGroup"
                + " btn:TextView des:TextView naive_interction_ad_close_btn"
                + " native_interction_countdown_text:TextView banner_2:ImageView title:TextView");
        check(R.layout.yg_sdk_interction_style_5,
                "light_bg ad_btn:TextView close_btn ad_des:TextView banner_container:ViewGroup"
                + " countdown_tv:TextView native_interction_ad_tag:ImageView");
        check(R.layout.yg_sdk_interction_style_8,
                "bottom_btn:TextView close_btn icon:ImageView sub_title:TextView"
                + " advanced_view_container:ViewGroup native_interction_countdown_text:TextView title:TextView"
                + " ad_tag:ImageView");
        check(R.layout.yg_sdk_native_ad_style_1,
                "close_btn ad_icon:ImageView default_btn:TextView fl_shake_group:ViewGroup"
                + " ad_subtitle:TextView advanced_view_container:ViewGroup sceneadsdk_default_ad_title:TextView"
                + " discount_tag:TextView ad_tag:ImageView");
        check(R.layout.yg_sdk_native_ad_style_10,
                "close_btn fl_ad_img:ViewGroup fl_shake_group:ViewGroup tv_ad_title:TextView"
                + " tv_ad_btn:TextView iv_tag:ImageView");
        check(R.layout.yg_sdk_native_ad_style_11,
                "tv_ad_title:TextView tv_ad_btn:TextView fl_ad_img:ViewGroup iv_tag:ImageView close_btn"
                + " fl_shake_group:ViewGroup");
        check(R.layout.yg_sdk_native_ad_style_13,
                "news_single_img:ViewGroup news_title:TextView");
        check(R.layout.yg_sdk_native_ad_style_14,
                "news_single_img:ViewGroup news_title:TextView news_info:TextView close_btn");
        check(R.layout.yg_sdk_native_ad_style_15,
                "tv_btn:TextView news_info:TextView news_single_img:ViewGroup news_title:TextView");
        check(R.layout.yg_sdk_native_ad_style_16,
                "iv_btn news_title:TextView news_single_img:ViewGroup ad_tag:ImageView");
        check(R.layout.yg_sdk_native_ad_style_20,
                "iv_ad_icon:ImageView news_single_img:ViewGroup close_btn");
        check(R.layout.yg_sdk_native_ad_style_21,
                "default_btn:TextView sceneadsdk_default_ad_title:TextView news_single_img:ViewGroup");
        check(R.layout.yg_sdk_native_ad_style_23,
                "close_btn news_single_img:ViewGroup news_title:TextView");
        check(R.layout.yg_sdk_native_ad_style_24,
                "iv_ad_icon:ImageView");
        check(R.layout.yg_sdk_native_ad_style_25,
                "iv_btn news_title:TextView news_single_img:ViewGroup ad_tag:ImageView");
        check(R.layout.yg_sdk_native_ad_style_26,
                "news_single_img:ViewGroup");
        check(R.layout.yg_sdk_native_ad_style_3,
                "close_btn news_title:TextView ad_tag:ImageView news_info:TextView news_single_img:ViewGroup");
        check(R.layout.yg_sdk_native_ad_style_4,
                "multiple_img_container:LinearLayout news_title:TextView close_btn news_info:TextView");
        check(R.layout.yg_sdk_native_ad_style_7,
                "fl_shake_group:ViewGroup close_btn iv_tag:ImageView fl_ad_img:ViewGroup"
                + " iv_ad_icon:ImageView tv_ad_icon_name:TextView tv_ad_title:TextView tv_ad_btn:TextView");
        check(R.layout.yg_sdk_native_ad_style_8,
                "tv_ad_btn:TextView fl_shake_group:ViewGroup fl_ad_img:ViewGroup tv_ad_title:TextView"
                + " iv_tag:ImageView close_btn discount_tag:TextView");
        check(R.layout.yg_sdk_native_ad_style_locker2,
                "title:TextView des:TextView icon:ImageView ad_tag:ImageView btn:TextView"
                + " banner_container:ViewGroup close_btn");
        check(R.layout.yg_sdk_native_ad_style_no_banner,
                "close_btn icon:ImageView btn:TextView sub_title:TextView title:TextView ad_tag:ImageView");
        check(R.layout.yg_sdk_video_home_list_ad_item,
                "close_btn image_container:ViewGroup title:TextView");
        check(R.layout.yg_sdk_layout_shake_layer, "");
        int[] styleFiveViews = {R.layout.yg_sdk_native_ad_style_5_view, R.layout.yg_sdk_native_ad_style_9_view,
                R.layout.yg_sdk_native_ad_style_10_view, R.layout.yg_sdk_native_ad_style_12_view,
                R.layout.yg_sdk_native_ad_style_14_view, R.layout.yg_sdk_native_ad_style_17_view,
                R.layout.yg_sdk_native_ad_style_18_view, R.layout.yg_sdk_native_ad_style_19_view,
                R.layout.yg_sdk_native_ad_style_21_view};
        for (int layout : styleFiveViews) {
            check(layout, "title:TextView advanced_view_container:ViewGroup ad_tag:ImageView bottom_btn:TextView");
        }
        for (int layout : new int[] {R.layout.yg_sdk_interction_view_5, R.layout.yg_sdk_interction_view_6,
                R.layout.yg_sdk_interction_view_7}) {
            check(layout, "title:TextView advanced_view_container:ViewGroup native_interction_countdown_text:TextView"
                    + " close_btn ad_tag:ImageView bottom_btn:TextView");
        }
        assertNotEquals(0, context().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner));
    }

    @Test
    public void adSourcesHaveTheirTagArtAndButtonWords() { // job 47
        assertBitmaps(com.talratra.guang.adsource.csjsource.R.drawable.ygsdk_csj_ad_tag,
                com.talratra.guang.adsource.kuaishousource.R.drawable.ygsdk_kuaishou_ad_tag,
                com.talratra.guang.adsource.sigmobsource.R.drawable.ygsdk_module_sigmob_ad_tag,
                com.talratra.guang.adsource.baidusource.R.mipmap.ygsdk_baidu_ad_logo);
        assertNotEquals(context().getString(com.talratra.guang.adsource.baidusource.R.string.baidu_ad_btn_ad_detail),
                context().getString(com.talratra.guang.adsource.baidusource.R.string.baidu_ad_btn_ad_download));
    }

    @Test
    public void networkErrorMessagesAreDistinct() { // job 55
        int[] ids = {com.talratra.guang.base.R.string.yg_sdk_net_work_error,
                com.talratra.guang.base.R.string.yg_sdk_network_error_timeout_tips,
                com.talratra.guang.base.R.string.yg_sdk_network_error_server_error_tips,
                com.talratra.guang.base.R.string.yg_sdk_network_error_parse_error_tips};
        java.util.Set<String> texts = new java.util.HashSet<>();
        for (int id : ids) {
            assertFalse(context().getString(id).isEmpty());
            texts.add(context().getString(id));
        }
        assertEquals(ids.length, texts.size());
    }
}
