/*
 * Shows the GDT SDK's open-or-install app dialog, routes its outcome to a DialogActionListener,
 * and reports each step as an event through UroiReporter. showOpenOrInstallDialog stores the SDK's
 * return code in static state, and a later button click reads that code: 1 means install, any
 * other code means open. Button 1 goes to onDialogActionRecorded and any other button goes to
 * onDialogAction. Each report holds the action code and a second field: 0 for button 1, 1 for
 * other buttons, and -100 when the dialog is first shown.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对接GdtSdk  弹安装和弹打开弹窗辅助类
 */
public class GdtInstallDialogHelper {


    /**
     * Return code of the latest showOpenOrInstallAppDialog call, shared by all listeners; it is
     * -100 until a dialog is shown, and in that state a click counts as open.
     */
    private static int lastDialogResult = -100;


    /**
     * Button 1: a last code of 1 sends INSTALL to onDialogActionRecorded, and any other code sends
     * OPEN; the event's second field is 0.
     */
    private static void dispatchOpenClick(DialogActionListener dialogActionListener) {
        if (lastDialogResult == 1) {
            dialogActionListener.onDialogActionRecorded(GdtApkType.Type.INSTALL);
            reportInstallEvent(1, 0);
        } else {
            dialogActionListener.onDialogActionRecorded(GdtApkType.Type.OPEN);
            reportInstallEvent(2, 0);
        }
    }

    /**
     * Other buttons follow the same rule through onDialogAction with second field 1; for example,
     * a last code of 2 gives OPEN and the event (2, 1).
     */
    private static void dispatchInstallClick(DialogActionListener dialogListener) {
        if (lastDialogResult == 1) {
            dialogListener.onDialogAction(GdtApkType.Type.INSTALL);
            reportInstallEvent(1, 1);
        } else {
            dialogListener.onDialogAction(GdtApkType.Type.OPEN);
            reportInstallEvent(2, 1);
        }
    }

    /**
     * 处理弹窗中非 1 的按钮点击
     *
     * @param dialogListener dialogListener
     */
    public static void onInstallDialogClick(DialogActionListener dialogListener) {
        dispatchInstallClick(dialogListener);
    }

    /**
     * 处理弹窗中为 1 的按钮点击
     *
     * @param dialogListener dialogListener
     */
    public static void onOpenDialogClick(DialogActionListener dialogListener) {
        dispatchOpenClick(dialogListener);
    }

    /**
     * Builds a two-field JSON object under StringCrypt-decoded keys and dispatches it under a
     * decoded event name; a JSONException from building it is printed and not rethrown.
     */
    private static void reportInstallEvent(int action, int open) {
        try {

            JSONObject object = new JSONObject();

            object.put(StringCrypt.decode(new byte[]{}, new byte[]{}), action);
            object.put(StringCrypt.decode(new byte[]{}, new byte[]{}), open);
            UroiReporter.getInstance(SdkCore.getAppContext())
                    .dispatchEvent(StringCrypt.decode(new byte[]{}, new byte[]{}), object);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示打开或安装应用弹窗，并给dialog 设置监听器
     *
     * @param dialogListener dialogListener
     */
    public static void showOpenOrInstallDialog(DialogActionListener dialogListener) {
        // The listener reads lastDialogResult when a button is pressed, not when it is registered.
        int result = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(
                new GDTAppDialogClickListener() {
                    @Override
                    public void onButtonClick(int i) {
                        if (i == 1) {
                            onOpenDialogClick(dialogListener);
                        } else {
                            onInstallDialogClick(dialogListener);
                        }
                    }
                });
        lastDialogResult = result;
        // Code 0 goes straight to the listener as NO_APP; codes 1 and 2 are only logged; any other
        // code is stored but neither logged nor passed on.
        switch (result) {
            case 0:
                dialogListener.onDialogAction(GdtApkType.Type.NO_APP);
                reportInstallEvent(0, -100);
                break;
            case 1:
                reportInstallEvent(1, -100);
                break;
            case 2:
                reportInstallEvent(2, -100);
                break;
        }
    }

}
