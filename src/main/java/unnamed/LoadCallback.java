/*
 * Callback that receives load progress values and the resulting native ad.
 */
package unnamed;

public interface LoadCallback {
    void onProgress(float progress);

    void onResult(BaseNativeAd<?> recommendedFeed);
}
