/*
 * Runs a one-permission request flow from a single shared instance, backed by a preference store
 * that holds request and denial timestamps. The constructor loads both timestamps into fields, and
 * recordTime writes new ones to the store and to the matching field. requestPermission grants at
 * once if the permission is already held. Within a day of a recorded denial, it runs the deny
 * callback and shows a settings dialog without asking the system. Otherwise it records the attempt
 * and asks through PermissionUtils, whose callbacks clear the shared request state and then run
 * the caller's callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.List;

public class PermissionHelper{
  private static final String logTag=StringCrypt.decode(new byte[]{}, new byte[]{});

  /**
   * 86,400,000 ms, the cooldown measured from lastDeniedTime in requestPermission.
   */
  private static final int ONE_DAY_MILLIS=24 * 60 * 60 * 1000;
  private PermissionState state;
  /**
   * Both timestamps are loaded once in the constructor and later change only through recordTime
   * with the matching key.
   */
  private long lastDeniedTime;
  private long lastRequestTime;

  private static PermissionHelper INSTANCE;

  /**
   * The first call builds the instance under the class lock, and the constructor reads preferences
   * through SdkCore's app context, so that context must be ready by then.
   */
  public static PermissionHelper getInstance(){
    if(INSTANCE == null){
      synchronized(PermissionHelper.class){
        if(INSTANCE == null){
          INSTANCE=new PermissionHelper();
        }
      }
    }
    return INSTANCE;
  }

  private PermissionHelper(){
    PreferenceStore3 prefStore3=new PreferenceStore3(SdkCore.getAppContext(), StringCrypt.decode(new byte[]{}, new byte[]{}));

    lastRequestTime=prefStore3.getLong(StringCrypt.decode(new byte[]{}, new byte[]{}));
    lastDeniedTime=prefStore3.getLong(StringCrypt.decode(new byte[]{}, new byte[]{}));
    state=new PermissionState();
  }

  public void clearState(){
    state.clear();
  }

  /**
   * Posts stage 1 to AppConfigManager on API levels below 23, where runtime permission requests do
   * not exist, and stage 2 on all later levels.
   */
  public void recordPermissionMode(Context context){
    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
      AppLog.logError(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));

      AppConfigManager.getInstance().postStage(1);
    }else{
      AppConfigManager.getInstance().postStage(2);

    }
  }

  public void markRequested(String message){
    state.recordRequest(message);
  }

  public long getLastTime(String key){
    // A new store is opened on each call, so the value returned is whatever recordTime last wrote
    // under the key.
    PreferenceStore3 pstore3=new PreferenceStore3(SdkCore.getAppContext(), StringCrypt.decode(new byte[]{}, new byte[]{}));
    return pstore3.getLong(key);
  }

  /**
   * The time is always persisted, but it is mirrored into a cached field only when the key equals
   * one of two decoded keys.
   */
  public void recordTime(String key){
    long time=System.currentTimeMillis();
    PreferenceStore3 pstore3=new PreferenceStore3(SdkCore.getAppContext(), StringCrypt.decode(new byte[]{}, new byte[]{}));

    pstore3.setLong(key, time);

    if(StringCrypt.decode(new byte[]{}, new byte[]{}).equals(key)){
      lastRequestTime=time;
    }else if(StringCrypt.decode(new byte[]{}, new byte[]{}).equals(key)){
      lastDeniedTime=time;
    }

  }

  /// 授权拒绝，跳转至应用详情
  private void showSettingsDialog(Activity activity, String message){
    // The confirm action shows a toast and starts an activity whose action and URI scheme come
    // from decoded strings, with the app's package name as the URI body; the cancel action does
    // nothing.
    new PermissionTipDialog2(activity).showTip(StringCrypt.decode(new byte[]{}, new byte[]{}), message, new Runnable(){
      @Override
      public void run(){
        ToastUtils.showLong(StringCrypt.decode(new byte[]{}, new byte[]{}));

        Intent localIntent=new Intent(StringCrypt.decode(new byte[]{}, new byte[]{}));
        localIntent.setData(Uri.fromParts(StringCrypt.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(localIntent);
      }
    }, new Runnable(){
      @Override
      public void run(){

      }
    });
  }

  /**
   * The caller's callbacks are the only outcome signal: exactly one of them runs on each path
   * shown here, synchronously when the permission is held or the cooldown applies, otherwise from
   * PermissionUtils later.
   */
  public void requestPermission(final Activity activity, String msg, final Runnable grantCallback, final Runnable denyCallback){
    int hasPermission=ContextCompat.checkSelfPermission(activity, StringCrypt.decode(new byte[]{}, new byte[]{}));

    if(hasPermission == PackageManager.PERMISSION_GRANTED){

      grantCallback.run();
      return;
    }
    // An empty or null message falls back to a decoded default, which is what the dialog and the
    // shared state then receive.
    final String _msg=TextUtils.isEmpty(msg) ? StringCrypt.decode(new byte[]{}, new byte[]{}) : msg;
    // A zero lastDeniedTime means no denial was recorded. Example: a denial 3 hours ago gives
    // 10,800,000 < 86,400,000, so no request is made.
    if(lastDeniedTime != 0 && System.currentTimeMillis() - lastDeniedTime < ONE_DAY_MILLIS){
      AppLog.logError(logTag, StringCrypt.decode(new byte[]{}, new byte[]{}));

      denyCallback.run();
      showSettingsDialog(activity, _msg);
      return;
    }

    // The request time is persisted and the message is recorded before the request starts, and
    // both outcome callbacks clear that state.
    recordTime(StringCrypt.decode(new byte[]{}, new byte[]{}));
    markRequested(_msg);

    // Captured just before the request so that onDenied can measure how long the system took to
    // answer.
    final long requestTime=System.currentTimeMillis();
    PermissionUtils.permission(PermissionConstants.getPermissions(StringCrypt.decode(new byte[]{}, new byte[]{}))).rationale(new PermissionUtils.OnRationaleListener(){
      @Override
      public void rationale(final UtilsTransActivity activity, final ShouldRequest shouldRequest){
        // Answering true continues the request after the rationale step with no prompt shown to
        // the user.
        shouldRequest.again(true);
      }
    }).callback(new PermissionUtils.FullCallback(){
      @Override
      public void onGranted(List<String> permissionsGranted){
        clearState();
        grantCallback.run();
      }

      @Override
      public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied){
        clearState();

        boolean hasPermanentDenied=permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;
        boolean hasDenied=permissionsDenied != null && permissionsDenied.size() > 0;

        // The settings dialog appears only when both lists are non-empty and the answer came back
        // in under 500 ms; the deny callback runs on every denial.
        if(hasDenied && hasPermanentDenied){
          long timeCost=System.currentTimeMillis() - requestTime;
          if(timeCost < 500){//0.5s
            showSettingsDialog(activity, _msg);
          }
        }
        denyCallback.run();
      }
    }).theme(new PermissionUtils.ThemeCallback(){
      @Override
      public void onActivityCreate(Activity aty){
        // Makes the helper activity that PermissionUtils opens for the request full screen.
        ScreenUtils.setFullScreen(aty);
      }
    }).request();
  }

  // in-app purchase (pay area): whether the app holds the given permission
  public static boolean hasPermission(Context context, String permission){
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }
}
