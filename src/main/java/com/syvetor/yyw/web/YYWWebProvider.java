package com.syvetor.yyw.web;

import com.syvetor.basis.componentprovider.web.IWebProvider;
import com.syvetor.yyw.debug.InformationEdit;

import unnamed.FeatureFlags;
import unnamed.ResultCallback10;

/**
 * The red-pocket page's web address: in the debug environment the address typed on the red-pocket debug page
 * (InformationEdit), as the home page takes the one typed on its own; otherwise none, and the page opens its
 * default host (WebHostConfig).
 */
public class YYWWebProvider implements IWebProvider {

    @Override
    public void fetchWebUrl(ResultCallback10<String> callback) {
        String url = FeatureFlags.getSkipAds() ? InformationEdit.getStringSetting() : "";
        callback.onResult(url);
    }
}
