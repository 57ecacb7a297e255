// Stand-in for the Pangle content SDK activity com.bytedance.sdk.dp.core.act.DPDrawPlayActivity (not served by any
// registry): the full-screen video page. The app only tells it apart from its own activities.
package com.bytedance.sdk.dp.core.act;

import android.app.Activity;

public class DPDrawPlayActivity extends Activity {
}
