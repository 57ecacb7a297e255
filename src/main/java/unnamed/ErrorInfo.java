/*
 * Holds an error code and message, built either directly or from a Volley error.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

public class ErrorInfo {

    private int errorCode;
    private String message;

    public ErrorInfo(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * Only YGServerError supplies a server code and message; any other error, including null,
     * becomes code -1 with an empty message.
     */
    public static ErrorInfo fromVolleyError(VolleyError volleyError) {
        if (volleyError instanceof YGServerError) {
            return new ErrorInfo(((YGServerError) volleyError).getErrorCode(), volleyError.getMessage());
        } else {
            return new ErrorInfo(-1, "");
        }
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getErrorCode2() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

}
