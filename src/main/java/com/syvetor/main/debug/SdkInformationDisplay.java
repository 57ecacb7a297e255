package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseActivity;

/**
 * Debug page of the Android SDK levels the app runs with: the device's, and the app's target and
 * minimum.
 */
public class SdkInformationDisplay extends BaseActivity {

    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, SdkInformationDisplay.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationInfo info = getApplicationInfo();
        TextView textView = new TextView(this);
        textView.setText("device SDK: " + Build.VERSION.SDK_INT
                + "\ntarget SDK: " + info.targetSdkVersion
                + "\nmin SDK: " + info.minSdkVersion);
        setContentView(textView);
    }
}
