package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.R;

/**
 * The notice shown when the server marks the app unusable for this user; confirming closes the app.
 */
public class AppUnusableNoticeActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AppUnusableNoticeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yg_sdk_activity_logout_tip);
        ((TextView) findViewById(R.id.yg_sdk_notice_title)).setText(R.string.yg_sdk_app_unusable_title);
        ((TextView) findViewById(R.id.yg_sdk_notice_content)).setText(R.string.yg_sdk_app_unusable_content);
        Button confirm = findViewById(R.id.yg_sdk_notice_confirm);
        confirm.setText(R.string.yg_sdk_notice_confirm);
        confirm.setOnClickListener(v -> ActivityUtils.finishAllActivities());
    }
}
