/*
 * A retry dialog shown after locating fails, whose message depends on whether the device's
 * location provider is enabled. init runs initView, which wires the retry button and fills the
 * message once through setContent. The message does not change if the setting changes while the
 * dialog is open. Tapping retry calls onRetry and then dismisses; back presses and outside touches
 * do not close it.
 */
package com.syvetor.step.location.dialog;

import android.content.Context;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog;
import com.syvetor.step.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import unnamed.StringCrypt;

public class WeatherLocateFailureDialog extends AnimationDialog {
    private LocateFailureCallback locateFailureCallback;
    private TextView touchRetryTv;
    private Context mContext;
    private TextView contentTv;

    public WeatherLocateFailureDialog(@NonNull Context context, LocateFailureCallback locateFailureCallback) {
        super(context);
        this.mContext = context;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.locateFailureCallback = locateFailureCallback;
    }

    private void initView() {
        contentTv = findViewById(R.id.content_tv);

        touchRetryTv = findViewById(R.id.touch_retry_tv);
        if(touchRetryTv != null){
            touchRetryTv.setOnClickListener(view -> {
                // Reads the callback through its getter at click time; with a null callback the
                // dialog still dismisses.
                if (null != getLocateFailureCallback()) {
                    getLocateFailureCallback().onRetry();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        setContent();
    }

    /**
     * 检测定位服务是否处于开启状态
     * */
    public static boolean isLocServiceEnable(Context context){
        // The service name and the provider name are both decrypted at call time, and the result
        // reflects the state of that one provider only.
        LocationManager locationManager = (LocationManager)context.getSystemService(StringCrypt.decrypt(new byte[]{},new byte[]{}));

        boolean isEnabled = locationManager.isProviderEnabled(StringCrypt.decrypt(new byte[]{},new byte[]{}));

        return isEnabled;
    }

    private void setContent() {
        // Needs mContext from the constructor, because the location check is static and takes a
        // Context.
        if(isLocServiceEnable(mContext)){
            contentTv.setText(StringCrypt.decrypt(new byte[]{},new byte[]{}));
        }else {
            contentTv.setText(StringCrypt.decrypt(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.weather_locate_failure_dialog;
    }

    public LocateFailureCallback getLocateFailureCallback() {
        return locateFailureCallback;
    }

    @Override
    public void init() {
        initView();
    }

    public interface LocateFailureCallback {
        void onRetry();
    }
}
