package com.syvetor.step.consts.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.step.step.StepCounterService;
import com.syvetor.step.step.StepServiceData;

/**
 * Debug page: the step record StepCounterService keeps (today's steps, steps since the start, the
 * start and last time, and the days between).
 */
public class StepDebugInformationActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, StepDebugInformationActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private TextView textView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textView = new TextView(this);
        setContentView(textView);
        StepCounterService.Companion.getInstance().requestStepData(this::showStepData);
    }

    private void showStepData(StepServiceData data) {
        textView.setText("todayStep: " + data.todayStep
                + "\ntotalStep: " + data.totalStep
                + "\nuserStartTime: " + data.userStartTime
                + "\nuserEndTime: " + data.userEndTime
                + "\nuserIntervalDay: " + data.userIntervalDay);
    }
}
