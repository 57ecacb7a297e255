/*
 * A first-time location permission prompt with open and cancel buttons that report through a
 * two-method callback. init runs initView to look up the views, then initTypeStyle to set the
 * icon, the content text and a partly coloured title, then initListener to wire the buttons. The
 * views must therefore be found before the later two steps run. Back presses and outside touches
 * do not close it.
 */
package com.syvetor.step.location.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog;
import com.syvetor.step.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import unnamed.StringCrypt;

public class WeatherRequestPermissionDialog extends AnimationDialog {
    private OpenPermissionCallback openPermissionCallback;
    private TextView cancelTv;
    private TextView openTv;
    private TextView titleTv;
    private TextView contentTv;
    private ImageView permissionIv;
    private SpannableString titleSpannableStr;

    public WeatherRequestPermissionDialog(@NonNull Context context, OpenPermissionCallback openPermissionCallback) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.openPermissionCallback = openPermissionCallback;
    }

    private void initListener() {
        if (null != openTv) {
            openTv.setOnClickListener(view -> {
                // Unlike the cancel button, open dismisses first and then calls onOpen, so the
                // callback runs while the dialog is already closing; with a null callback the tap
                // just closes the dialog.
                dismiss();
                if (null != openPermissionCallback) {
                    openPermissionCallback.onOpen();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        if (null != cancelTv) {
            cancelTv.setOnClickListener(view -> {
                if (null != openPermissionCallback) {
                    openPermissionCallback.onCancel();
                }
                dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

    }

    private void initTypeStyle() {
        // permissionIv and contentTv have no null checks, unlike titleTv, so the layout must
        // contain them.
        permissionIv.setImageResource(R.drawable.weather_locate_icon);

        titleSpannableStr = new SpannableString(StringCrypt.decrypt(new byte[]{},new byte[]{}));

        contentTv.setText(StringCrypt.decrypt(new byte[]{},new byte[]{}));

        if (titleTv != null) {
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(StringCrypt.decrypt(new byte[]{},new byte[]{})));
            // Colours the characters at indices 3 to 6. The decrypted title needs at least 7
            // characters or setSpan throws, and text inserted at index 7 would take the colour
            // too.
            titleSpannableStr.setSpan(span, 3, 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            titleTv.setText(titleSpannableStr);
        }
    }

    private void initView() {
        openTv = findViewById(R.id.open_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        titleTv = findViewById(R.id.permission_title_tv);
        contentTv = findViewById(R.id.permission_content_tv);
        permissionIv = findViewById(R.id.permission_iv);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.weather_request_permission_dialog;
    }

    public OpenPermissionCallback getOpenPermissionCallback() {
        return openPermissionCallback;
    }

    @Override
    public void init() {
        initView();
        initTypeStyle();
        initListener();
    }

    public void setOpenPermissionCallback(OpenPermissionCallback openPermissionCallback) {
        // The click handlers read the field when tapped, so replacing the callback after init
        // sends later clicks to the new one.
        this.openPermissionCallback = openPermissionCallback;
    }

    public interface OpenPermissionCallback {
        void onOpen();
        void onCancel();
    }

}
