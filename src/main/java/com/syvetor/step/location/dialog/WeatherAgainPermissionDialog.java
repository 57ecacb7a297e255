/*
 * A dialog that asks again for location permission, optionally with a guide line, and reports the
 * choice through a two-method callback. init runs initView, initTypeStyle and initListener in that
 * order. The first looks up the views and sets the button and title text, the second replaces the
 * title with a partly coloured version and shows or hides the guide, and the third wires the
 * buttons. needGlide, fixed at construction, picks the open button text, whether the guide is
 * visible and whether tapping open closes the dialog. Back presses and outside touches never close
 * it.
 */
package com.syvetor.step.location.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog;
import com.syvetor.step.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import unnamed.StringCrypt;

public class WeatherAgainPermissionDialog extends AnimationDialog {
    private AgainPermissionCallback mAgainPermissionCallback;
    private TextView permissionReasonTv;
    private TextView titleTv;
    private TextView permissionContentTv;
    private ImageView permissionIconIv;
    private TextView permissionGlideTv;
    /**
     * 是否需要引导
     * */
    private final boolean needGlide;
    private TextView openTv;
    private TextView cancelTv;
    private SpannableString titleSpannableStr;

    public WeatherAgainPermissionDialog(@NonNull Context context, boolean needGlide, AgainPermissionCallback listener) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.needGlide = needGlide;
        this.mAgainPermissionCallback = listener;
    }

    private void initListener() {
        if(openTv != null){
            // The callback runs before any dismissal; when needGlide is true the dialog stays open
            // after onOpen.
            openTv.setOnClickListener(v -> {
                if (null != mAgainPermissionCallback) {
                    mAgainPermissionCallback.onOpen();
                }
                if(!needGlide){
                    dismiss();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        if(cancelTv != null){
            // Cancel always calls onCancel and then dismisses, whatever needGlide is.
            cancelTv.setOnClickListener(v -> {
                if (null != mAgainPermissionCallback) {
                    mAgainPermissionCallback.onCancel();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private void initTypeStyle() {
        titleSpannableStr = new SpannableString(StringCrypt.decrypt(new byte[]{},new byte[]{}));

        // permissionIconIv, permissionReasonTv and permissionGlideTv are used without null checks,
        // so initView must have found them in the layout.
        permissionIconIv.setImageResource(R.drawable.weather_location_blue);
        permissionReasonTv.setText(StringCrypt.decrypt(new byte[]{},new byte[]{}));

        if (titleTv != null) {
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(StringCrypt.decrypt(new byte[]{},new byte[]{})));
            // Colours the characters at indices 2 to 5. The decrypted title needs at least 6
            // characters or setSpan throws, and EXCLUSIVE_INCLUSIVE makes text inserted at index 6
            // take the colour as well.
            titleSpannableStr.setSpan(span, 2, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            titleTv.setText(titleSpannableStr);
        }

        if (needGlide) {
            String origin = StringCrypt.decrypt(new byte[]{},new byte[]{});
            // The decrypted pattern is filled with the app name from resources and then the
            // decrypted origin text, in that order.
            permissionGlideTv.setText(String.format(StringCrypt.decrypt(new byte[]{},new byte[]{}),permissionGlideTv.getResources().getString(R.string.app_name),
                    origin));
            permissionGlideTv.setVisibility(View.VISIBLE);
        }else {
            permissionGlideTv.setVisibility(View.GONE);
        }
    }

    private void initView() {
        openTv = findViewById(R.id.open_tv);
        openTv.setText(StringCrypt.decrypt(new byte[]{},new byte[]{}));

        cancelTv = findViewById(R.id.cancel_tv);
        cancelTv.setText(StringCrypt.decrypt(new byte[]{},new byte[]{}));

        titleTv = findViewById(R.id.permission_title_tv);
        titleTv.setText(StringCrypt.decrypt(new byte[]{},new byte[]{}));

        permissionContentTv = findViewById(R.id.permission_content_tv);
        permissionContentTv.setText(StringCrypt.decrypt(new byte[]{},new byte[]{}));

        permissionIconIv = findViewById(R.id.permission_icon_iv);
        permissionReasonTv = findViewById(R.id.permission_reason_tv);

        permissionGlideTv = findViewById(R.id.permission_glide_tv);

        // Replaces the open button text set earlier in this method, so the final label depends
        // only on needGlide.
        if(needGlide){
            openTv.setText(StringCrypt.decrypt(new byte[]{},new byte[]{}));
        }else {
            openTv.setText(StringCrypt.decrypt(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.weather_again_permission_dialog;
    }

    @Override
    public void init() {
        initView();
        initTypeStyle();
        initListener();
    }

    public void setAgainPermissionCallback(WeatherAgainPermissionDialog.AgainPermissionCallback againPermissionCallback) {
        // The click handlers read this field when tapped, so a callback set after init still
        // receives the clicks.
        this.mAgainPermissionCallback = againPermissionCallback;
    }

    public interface AgainPermissionCallback {
        void onOpen();
        void onCancel();
    }

}
