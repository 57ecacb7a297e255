/*
 * Takes a URL's last path segment, lowercases it and pulls out its file extension, then looks up
 * the MIME type for that extension in the platform's shared extension map.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

public class MimeUtils{

  public static String mimeFromExtension(String url){
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(url);
  }

  public static String extensionFromUrl(String url){
    String filename=url.toLowerCase();
    if(TextUtils.isEmpty(filename)){
      return "";
    }
    int anchor=filename.lastIndexOf('#');
    if(anchor > 0){
      filename=filename.substring(0, anchor);
    }
    int query=filename.lastIndexOf('?');
    if(query > 0){
      filename=filename.substring(0, query);
    }
    int slash=filename.lastIndexOf('/');
    if(slash >= 0){
      filename=filename.substring(slash + 1);
    }
    if(filename.isEmpty()){
      return "";
    }

    // A segment with no dot gives "", and one ending in a dot also gives "".
    int dotPosition=filename.lastIndexOf('.');
    return dotPosition >= 0 ? filename.substring(dotPosition + 1) : "";
  }

  public static String mimeFromUrl(String url){
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionFromUrl(url));
  }
}
