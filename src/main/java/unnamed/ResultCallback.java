/*
 * Single-method callback that delivers an AdInfo5 result.
 */
package unnamed;

public interface ResultCallback {
    void onResult(AdInfo5 adInfo);
}
