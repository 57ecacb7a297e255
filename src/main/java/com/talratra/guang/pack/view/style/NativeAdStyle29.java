package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talratra.guang.R;

import unnamed.BannerImageRender;
import unnamed.BaseAdView;

/**
 * Feed template 57: an app-download ad card that also shows the app's details a download ad must show
 * (version, developer, privacy policy and permission list; GDT hands them over through NativeUnifiedAdLoader).
 */
public class NativeAdStyle29 extends BaseAdView {

    public NativeAdStyle29(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_29;
    }

    @Override
    public void bindImageListener() {
        setListener(new BannerImageRender(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getDescriptionView() {
        return bannerContainer.findViewById(R.id.tv_ad_desc);
    }

    @Override
    public ImageView getIconView() {
        return bannerContainer.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public TextView getCallToActionView() {
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public ImageView getAdTagView() {
        return bannerContainer.findViewById(R.id.iv_tag);
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    public void setVersionName(String versionName) {
        setText(R.id.tv_app_version, versionName);
    }

    public void setAuthorName(String authorName) {
        setText(R.id.tv_app_author, authorName);
    }

    public void setPrivacyAgreement(String privacyUrl) {
        setLink(R.id.tv_app_privacy, privacyUrl);
    }

    public void setPermissionsUrl(String permissionsUrl) {
        setLink(R.id.tv_app_permissions, permissionsUrl);
    }

    private void setText(int id, String text) {
        TextView view = bannerContainer.findViewById(id);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Shows the link when there is a page and opens the page in a browser when tapped. */
    private void setLink(int id, final String url) {
        TextView view = bannerContainer.findViewById(id);
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            view.setOnClickListener(null);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                v.getContext().startActivity(intent);
            }
        });
    }
}
