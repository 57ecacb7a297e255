/*
 * Treats a response as successful only when it parses as a JSON object whose field, named by a
 * decoded string, equals a second decoded string. Parse errors are printed and give false.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class SuccessResponseChecker extends ResponseCheckerBase {

    @Override
    public boolean isSuccessResponse(Context context, String response) {
        try {
            String value = new JSONObject(response).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing field gives optString's empty default, which the isEmpty check rejects.
            if (!TextUtils.isEmpty(value) && value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
