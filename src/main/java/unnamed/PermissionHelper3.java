/*
 * Controls one permission request with a one-day cooldown and a dialog that leads to settings.
 * getInstance lazily builds a single shared helper, whose constructor loads two timestamps from
 * MMKV. requestPermission runs onGranted at once if the permission is already held. If the last
 * tip time is under a day old, it runs onDenied and shows the settings dialog instead of asking.
 * Otherwise it records the request time and tip, asks through PermissionUtils, clears the tip
 * store on either outcome, and may show the dialog after a fast denial.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class PermissionHelper3 {
    /**
     * Fits in an int: 86,400,000 ms.
     */
    private static final int ONE_DAY_MS = 24 * 60 * 60 * 1000; // 一天毫秒数

    /**
     * Cached copies of two MMKV timestamps, where 0 means never recorded; recordTime refreshes one
     * of them only when its name matches.
     */
    private long lastRequestTime;
    private long lastTipTime;
    private final PermissionTipStore tipStore;
    private static final String PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 定义权限存储的key
    public interface PermissionKeys {
        String NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 显示设置提示的通用方法
     */
    private void showSettingsTip(Context context, String message) {
        // The first callback opens this app's settings screen and the second is empty.
        PermissionTipDialog2 dialog2 = new PermissionTipDialog2(context);

        dialog2.showTip(StringDecoder.decode(new byte[]{}, new byte[]{}), message, () -> {
            ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    context.getPackageName(), (String) null));
            // NEW_TASK lets startActivity work when the given Context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
        }, () -> {
        });
    }

    /**
     * Reads both timestamps once; after that, changes reach these fields only through recordTime.
     */
    private PermissionHelper3() {
        // 直接初始化需要的时间
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lastRequestTime = mmkv.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        lastTipTime = mmkv.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        this.tipStore = new PermissionTipStore();
    }

    /**
     * The volatile field and the second null check inside the lock make double-checked locking
     * publish one fully built instance.
     */
    private static volatile PermissionHelper3 instance;

    public static PermissionHelper3 getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper3.class) {
                if (instance == null) {
                    instance = new PermissionHelper3();
                }
            }
        }
        return instance;
    }

    public static void showTip(PermissionHelper3 se, Context additionalContent, String message) {

        se.showSettingsTip(additionalContent, message);

    }

    public void requestPermission(Context context, String tipContent, Runnable onGranted, Runnable onDenied) {
        if (PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            onGranted.run();
            return;
        }

        // A null or empty tipContent falls back to a decoded default message.
        String tips = TextUtils.isEmpty(tipContent)
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : tipContent;

        // Cooldown example: a tip recorded 3 hours ago gives 10,800,000, which is less than
        // 86,400,000, so no request is made and onDenied runs before the dialog shows.
        if (lastTipTime != 0 && System.currentTimeMillis() - lastTipTime < ONE_DAY_MS) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            onDenied.run();
            showSettingsTip(context, tips);
            return;
        }

        // 记录请求时间
        recordTime(StringDecoder.decode(new byte[]{}, new byte[]{}));

        recordTip(tips);
        // Marks when the system request starts; the denial callback compares against it.
        long start = System.currentTimeMillis();

        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .rationale((activity, shouldRequest) -> {
                    // The rationale step always lets the request continue.
                    shouldRequest.again(true);
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        clearTipStore();
                        onGranted.run();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permanentDenied,
                                         @NonNull List<String> tempDenied) {
                        clearTipStore();
                        // The dialog shows only when both denial lists are non-empty and the
                        // answer came within 500 ms of start; onDenied runs in every denial case.
                        boolean hasPermanentDenied = !permanentDenied.isEmpty();
                        boolean hasTempDenied = !tempDenied.isEmpty();

                        if (hasPermanentDenied && hasTempDenied) {
                            if ((System.currentTimeMillis() - start) < 500L) {

                                showTip(PermissionHelper3.this, context, tips);
                            }
                        }
                        onDenied.run();
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }

    public void clearTipStore() {
        tipStore.clear();
    }

    /**
     * Stores the current time under prefName in the shared MMKV store. It also copies that time
     * into lastRequestTime or lastTipTime when prefName equals the matching decoded key; any other
     * name is only stored.
     */
    public void recordTime(String prefName) {
        long current = System.currentTimeMillis();
        MmkvProvider.getInstance()
                .getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .putLong(prefName, current);

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(prefName)) {
            lastRequestTime = current;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(prefName)) {
            lastTipTime = current;
        }
    }

    /**
     * Returns 0 when nothing has been recorded under prefName.
     */
    public long getRecordedTime(String prefName) {
        return MmkvProvider.getInstance()
                .getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getLong(prefName, 0);
    }

    /**
     * Hands the tip text to tipStore, which requestPermission clears in both callbacks.
     */
    public void recordTip(String permission) {
        tipStore.put(permission);
    }


}
