/*
 * OkHttp interceptor that reads a cache-type ordinal from a request header, lets the request
 * proceed, then shapes the response by that value. The NORMAL ordinal returns the response
 * unchanged, the GZ_REVIEW_FORCE ordinal rewrites its headers, and a missing or other value yields
 * a rebuilt copy.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.web.webviewcache.GZCacheType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheTypeInterceptor implements Interceptor {
  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    String cacheType = request.header(StringCrypt.decode(
        new byte[]{},
        new byte[]{}));
    Response response = chain.proceed(request);

    if (!TextUtils.isEmpty(cacheType) && String.valueOf(GZCacheType.NORMAL.ordinal())
        .equals(cacheType)) {
      return response;
    }

    // Removes two response headers and sets a third; all names and the value are decoded at
    // runtime.
    if (!TextUtils.isEmpty(cacheType) && String.valueOf(GZCacheType.GZ_REVIEW_FORCE.ordinal())
        .equals(cacheType)) {
      // 符合强制走缓存的情况
      return response.newBuilder()
          .removeHeader(StringCrypt.decode(new byte[]{},
              new byte[]{}))
          .removeHeader(StringCrypt.decode(new byte[]{},
              new byte[]{}))
          .header(StringCrypt.decode(new byte[]{},
              new byte[]{}),
              StringCrypt.decode(new byte[]{},
                  new byte[]{})).build();
    }

    return response.newBuilder().build();
  }
}
