/*
 * Merges a map of query parameters into a URL string. Keys already present with a non-empty value
 * are rewritten in place by a regex replacement, and the rest are appended through Uri.Builder.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UrlParamUtils {

    private static String replaceParamValue(String url, String origin, String replaceValue) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(origin)) {
            String replacePrefix = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            String replaceSuffix = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            String replaceKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            // replaceAll reads its first argument as a regular expression and its second as a
            // replacement string, so characters in the key or value carry those meanings.
            return url.replaceAll(replacePrefix + origin + replaceSuffix, origin + replaceKey + replaceValue);
        }
        return url;
    }

    public static String mergeQueryParams(String url, Map<String, String> queryParams) {
        Uri uri = Uri.parse(url);
        Map<String, String> needAppendParams = new HashMap<>();

        Iterator<Map.Entry<String, String>> it = queryParams.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> e = it.next();
            String key = e.getKey();
            // Presence is judged on the URL as first parsed. A key present with an empty value
            // counts as absent and is appended, which leaves two entries for that key.
            if (TextUtils.isEmpty(uri.getQueryParameter(key))) {
                needAppendParams.put(key, e.getValue());
            } else {
                url = replaceParamValue(url, key, e.getValue());
            }
        }

        // The builder encodes the appended parameters, which come out in HashMap iteration order.
        // With nothing to append, the string is returned as rewritten.
        if (needAppendParams.size() > 0) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> param :
                    needAppendParams.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
            return builder.toString();
        }
        return url;
    }
}
