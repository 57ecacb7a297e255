/*
 * Opens a cached response body stored as two files named by the MD5 hex of a key: hex.0 holds
 * header lines and hex.1 the body. If a header line mentions both Content-Encoding and gzip, the
 * body is returned gunzipped through Okio. Otherwise the raw file stream is returned.
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;

import okio.ByteString;
import okio.GzipSource;
import okio.Okio;

public class DiskCacheReader {
    private static final int FLAG_GZIP = 1;
    private static final int FLAG_PLAIN = 0;

    public static InputStream openCache(File file, String str) {
        // Returns null for a null or empty key, when either file is missing, or when opening or
        // reading throws.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String hex = ByteString.encodeUtf8(str.toString()).md5().hex();
        File headerFile = new File(file.getAbsolutePath(), hex + ".0");
        File bodyFile = new File(file.getAbsolutePath(), hex + ".1");
        int flag = FLAG_PLAIN;
        if (headerFile.exists() && bodyFile.exists()) {
            try {
                BufferedReader bufferedReader = new BufferedReader(new FileReader(headerFile), 1024);
                for (String readLine = bufferedReader.readLine(); readLine != null; readLine = bufferedReader.readLine()) {
                    if (readLine.contains("Content-Encoding") && readLine.contains("gzip")) {
                        flag = FLAG_GZIP;
                        break;
                    }
                }
                FileInputStream fileInputStream = new FileInputStream(bodyFile);
                // A flag still at 0 means no gzip header line was found, so the body file is
                // returned as stored.
                return flag == 0 ? fileInputStream : Okio.buffer(new GzipSource(Okio.source(bodyFile))).inputStream();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
