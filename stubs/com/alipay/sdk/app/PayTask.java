// Stand-in for the Alipay SDK class com.alipay.sdk.app.PayTask (not served by any registry): payV2 answers
// "not paid" (resultStatus 6001) unless a test's own call to setNextResult gave the answer of the next payment.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class PayTask {
    @SuppressWarnings("unchecked")
    private static final Map<String, String>[] NEXT = new Map[1];

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests: the result map the next payV2 call returns. */
    public static void setNextResult(Map<String, String> result) {
        synchronized (NEXT) {
            NEXT[0] = result;
        }
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return LocalResults.take(NEXT);
    }
}
