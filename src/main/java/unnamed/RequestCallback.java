/*
 * Reports a request's outcome: success with a tag and response body, or failure with no details.
 */
package unnamed;

public interface RequestCallback {

    void onSuccess(String tag, String body);

    void onFailure();

}
