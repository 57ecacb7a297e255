/*
 * Callback that receives either an AdConfig2 result or an error message.
 */
package unnamed;

public interface ResultListener2 {

    void onResult(AdConfig2 result);

    void onFailure(String errorMsg);
}
