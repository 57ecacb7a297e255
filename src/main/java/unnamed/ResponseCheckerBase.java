package unnamed;

import android.content.Context;

/**
 * Decides whether a server answer is a success and whether an error is handled.
 */
public class ResponseCheckerBase {

    public boolean isSuccessResponse(Context context, String response) {
        return false;
    }

    public boolean shouldHandle(Context context, String errorMessage) {
        return !isSuccessResponse(context, errorMessage);
    }
}
