package com.syvetor.step.consts.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.step.step.StepCounterService;

/**
 * Debug page: the step count as the step counter reports it, updated while the page is open.
 */
public class StepDebugInformation2Activity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, StepDebugInformation2Activity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private TextView textView;

    private final StepCounterService.StepCountListener stepListener = step -> textView.setText("step: " + step);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textView = new TextView(this);
        setContentView(textView);
        StepCounterService.Companion.getInstance().startStepCounter(stepListener);
    }

    @Override
    protected void onDestroy() {
        StepCounterService.Companion.getInstance().stopStepCounter(stepListener);
        super.onDestroy();
    }
}
