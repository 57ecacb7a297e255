/*
 * Builds Volley request queues that cache to a "volley" folder under the app's cache directory.
 * The network stack is the one the caller passes; with none, it is chosen by SDK level. Every path
 * ends in createQueue, which starts the queue before returning it, so callers can add requests at
 * once.
 */
package unnamed;

import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.Network;
import com.android.volley.toolbox.HttpStack;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;

import androidx.annotation.NonNull;

import com.android.volley.RequestQueue;

import java.io.File;

public class RequestQueueFactory{
  /** Default on-disk cache directory. */
  private static final String DEFAULT_CACHE_DIR="volley";

  @Deprecated
  @NonNull
  public static RequestQueue newLegacyRequestQueue(Context context, HttpStack stack){
    // A null stack falls back to the same default stack choice that newRequestQueue uses.
    if(stack == null){
      return newRequestQueueWithStack(context, null);
    }
    Network network=new BasicNetwork(stack);

    return createQueue(context, network);
  }

  @NonNull
  private static RequestQueue createQueue(Context context, Network network){
    final Context appContext=context.getApplicationContext();
    // The cache directory is resolved on the first get and the same File is reused after that.
    DiskBasedCache.FileSupplier provider=new DiskBasedCache.FileSupplier(){
      private File cacheDir=null;
      @Override
      public File get(){
        if(cacheDir == null){
          cacheDir=new File(appContext.getCacheDir(), DEFAULT_CACHE_DIR);
        }
        return cacheDir;
      }
    };
    RequestQueue queue=new RequestQueue(new DiskBasedCache(provider), network);
    queue.start();

    return queue;
  }

  @NonNull
  public static RequestQueue newRequestQueue(Context context){
    return newRequestQueueWithStack(context, null);
  }

  @NonNull
  public static RequestQueue newRequestQueueWithStack(Context context, VolleyToHttpAdapter stack){
    String userAgent="volley/0";
    BasicNetwork network;
    if(stack == null){
      // SDK 9 and above use HurlStack. Lower levels use AndroidHttpClient with the agent
      // "package/versionCode", for example "pkg/12", and keep "volley/0" if the package lookup
      // fails.
      if(Build.VERSION.SDK_INT >= 9){
        network=new BasicNetwork(new HurlStack());
      }else{
        try{
          String packageName=context.getPackageName();
          PackageInfo info=context.getPackageManager().getPackageInfo(packageName, 0);
          userAgent=packageName + "/" + info.versionCode;
        }catch(PackageManager.NameNotFoundException e){

        }
        network=new BasicNetwork(
          new HttpClientStack(AndroidHttpClient.newInstance(userAgent)));
      }
    }else{
      network=new BasicNetwork(stack);
    }
    return createQueue(context, network);
  }

}
