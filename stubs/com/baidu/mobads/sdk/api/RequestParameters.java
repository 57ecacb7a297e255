// Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.RequestParameters (not served by any
// registry): the details of one ad request.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    private final int width;
    private final int height;
    private final Map<String, String> extras;
    private final Map<String, String> custExt;

    private RequestParameters(Builder b) {
        this.width = b.width;
        this.height = b.height;
        this.extras = new HashMap<>(b.extras);
        this.custExt = new HashMap<>(b.custExt);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static class Builder {
        private int width;
        private int height;
        private final Map<String, String> extras = new HashMap<>();
        private final Map<String, String> custExt = new HashMap<>();

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder addExtra(String key, String value) {
            if (key != null) extras.put(key, value);
            return this;
        }

        public Builder addCustExt(String key, String value) {
            if (key != null) custExt.put(key, value);
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
