// Stand-in for the Alipay SDK class com.alipay.sdk.app.AuthTask (not served by any registry): authV2 answers
// "not authorised" (resultStatus 6001) unless a test's own call to setNextResult gave the answer of the next
// sign-in.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {
    @SuppressWarnings("unchecked")
    private static final Map<String, String>[] NEXT = new Map[1];

    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests: the result map the next authV2 call returns. */
    public static void setNextResult(Map<String, String> result) {
        synchronized (NEXT) {
            NEXT[0] = result;
        }
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return LocalResults.take(NEXT);
    }
}
