package com.syvetor.basis.saf;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * A see-through page that asks the user to allow a change to a shared file (the system's
 * RecoverableSecurityException prompt) and runs the retry once the user allowed it.
 */
@RequiresApi(Build.VERSION_CODES.Q)
public class SAFTransActivity extends Activity {

    private static final int REQUEST_CODE = 0x5AF;

    private static IntentSender pendingSender;
    private static Runnable pendingRetry;

    public static void startIntentSenderForResult(Context context, RecoverableSecurityException exception, Runnable retry) {
        pendingSender = exception.getUserAction().getActionIntent().getIntentSender();
        pendingRetry = retry;
        Intent intent = new Intent(context, SAFTransActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentSender sender = pendingSender;
        pendingSender = null;
        if (sender == null) {
            finish();
            return;
        }
        try {
            startIntentSenderForResult(sender, REQUEST_CODE, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            pendingRetry = null;
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            Runnable retry = pendingRetry;
            pendingRetry = null;
            if (resultCode == RESULT_OK && retry != null) {
                retry.run();
            }
            finish();
        }
    }
}
