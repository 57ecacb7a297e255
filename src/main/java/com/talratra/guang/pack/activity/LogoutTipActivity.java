package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.R;

/**
 * The page telling the user that the account is logged out (the server asked for it or the user took
 * back the consent to the privacy policy); confirming closes the app.
 */
public class LogoutTipActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, LogoutTipActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** tells the user that the logout is running (the app closes right after) */
    public static void logoutOperating(Activity activity) {
        Toast.makeText(activity, R.string.yg_sdk_logout_operating, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yg_sdk_activity_logout_tip);
        ((TextView) findViewById(R.id.yg_sdk_notice_title)).setText(R.string.yg_sdk_logout_tip_title);
        ((TextView) findViewById(R.id.yg_sdk_notice_content)).setText(R.string.yg_sdk_logout_tip_content);
        Button confirm = findViewById(R.id.yg_sdk_notice_confirm);
        confirm.setText(R.string.yg_sdk_notice_confirm);
        confirm.setOnClickListener(v -> ActivityUtils.finishAllActivities());
    }
}
