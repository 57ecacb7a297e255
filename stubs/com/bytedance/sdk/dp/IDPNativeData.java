// Stand-in for the Pangle content SDK type com.bytedance.sdk.dp.IDPNativeData (not served by any registry): a news
// item handed to like/favour callbacks; the app only passes it along.
package com.bytedance.sdk.dp;

public interface IDPNativeData {
}
