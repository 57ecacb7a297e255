package com.syvetor.basis;

import static com.syvetor.basis.LayoutCheck.assertBitmaps;
import static com.syvetor.basis.LayoutCheck.check;
import static com.syvetor.basis.LayoutCheck.checkRemote;
import static com.syvetor.basis.LayoutCheck.context;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BasisLayoutsTest {

    @Test
    public void permissionTipAndStatementHaveTheirViews() { // job 31
        check(R.layout.gz_common_dialog_permission_tip_layout, "tv_title:TextView tv_desc:TextView agree disagree");
        check(R.layout.gz_common_permission_statement, "text:TextView");
    }

    @Test
    public void customNotificationInflatesAsRemoteViewsWithItsSoundsAndIcons() throws Exception { // job 40
        checkRemote(R.layout.notification_custom, "tv_title:TextView tv_content:TextView iv_left:ImageView iv_right:ImageView");
        assertNotEquals(context().getColor(R.color.custom_notification_title_color),
                context().getColor(R.color.custom_notification_content_color));
        for (int raw : new int[]{R.raw.notify_gold, R.raw.notify_iphone}) {
            try (InputStream in = context().getResources().openRawResource(raw)) {
                assertTrue(in.read(new byte[64]) > 44); // more than a WAV header
            }
        }
        assertBitmaps(R.mipmap.business_app_icon, R.drawable.business_app_icon_small, R.drawable.business_app_icon_small_white);
    }

    @Test
    public void toastsLoadMoreFooterAndLayoutDialogStyle() { // job 44
        check(R.layout.common_toast_image_view, "text:TextView");
        check(R.layout.audit_toast_image_view, "text:TextView");
        check(R.layout.big_text_toast_view, "text1:TextView text2:TextView text3:TextView");
        check(R.layout.big_text_toast_view2, "text1:TextView");
        check(R.layout.big_text_toast_view3, "text1:TextView");
        View footer = check(R.layout.view_simple_load_more2, "load_more_loading_view load_more_load_fail_view"
                + " load_more_load_end_view loading_text:TextView tv_fail_prompt:TextView tv_no_more_data:TextView");
        assertTrue(footer.findViewById(R.id.load_more_load_end_view).getVisibility() != View.VISIBLE);
        Dialog dialog = new Dialog(context(), R.style.customDialog);
        dialog.setContentView(R.layout.big_text_toast_view2);
        assertTrue(dialog.findViewById(R.id.text1) != null);
    }
}
