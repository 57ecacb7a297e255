// Stand-in for the Alipay SDK (com.alipay.sdk.app, not served by any registry): the answers of the stand-in's
// PayTask and AuthTask. Without the Alipay app nothing is paid or authorised, so both answer "6001" (the user left
// without finishing) unless a test has set the answer of the next call.
package com.alipay.sdk.app;

import java.util.HashMap;
import java.util.Map;

final class LocalResults {
    static final String KEY_STATUS = "resultStatus";
    static final String KEY_RESULT = "result";
    static final String KEY_MEMO = "memo";
    static final String STATUS_CANCELLED = "6001";

    private LocalResults() {
    }

    static Map<String, String> notDone() {
        Map<String, String> m = new HashMap<>();
        m.put(KEY_STATUS, STATUS_CANCELLED);
        m.put(KEY_RESULT, "");
        m.put(KEY_MEMO, "");
        return m;
    }

    static Map<String, String> take(Map<String, String>[] slot) {
        synchronized (slot) {
            Map<String, String> next = slot[0];
            slot[0] = null;
            return next != null ? new HashMap<>(next) : notDone();
        }
    }
}
