// Stand-in for the Pangle content SDK activity com.bytedance.sdk.dp.core.act.DPNewsDetailActivity (not served by
// any registry): the page a news item opens in. The app only tells it apart from its own activities.
package com.bytedance.sdk.dp.core.act;

import android.app.Activity;

public class DPNewsDetailActivity extends Activity {
}
