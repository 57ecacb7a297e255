package com.talratra.guang.pack.view;

/**
 * A view that renders a native ad (see NativeAdLayout for the parts a layout offers).
 */
public interface INativeAdView {
}
