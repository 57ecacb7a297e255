/*
 * Callback contract with one method for a failed ad request and one receiving an AdResult.
 */
package unnamed;

public interface AdResultCallback2 {
    void onError();

    void onResult(AdResult result);
}
