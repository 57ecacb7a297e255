package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import com.syvetor.yyw.deskcomponent.BaseAppWidgetProvider
import com.syvetor.yyw.deskcomponent.GzWidgetService

/**
 * 桌面小组件固定：请求桌面固定红包小组件，固定成功后经 GzWidgetService 重新拉起应用
 */
object WidgetPinHelper {

    private val widgetTypes = intArrayOf(
        BaseAppWidgetProvider.TYPE_RECHARGE_4X1,
        BaseAppWidgetProvider.TYPE_RED_POCKET_A,
        BaseAppWidgetProvider.TYPE_RED_POCKET_B,
        BaseAppWidgetProvider.TYPE_RED_POCKET_C
    )

    @JvmStatic
    fun isPinSupported(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                AppWidgetManager.getInstance(AppSupportUtils.getApplication()).isRequestPinAppWidgetSupported
    }

    @JvmStatic
    fun isWidgetInstalled(context: Context): Boolean {
        return isInstalled(context, BaseAppWidgetProvider.TYPE_RED_POCKET_A)
    }

    @JvmStatic
    fun allWidgetsInstalled(context: Context): Boolean {
        return widgetTypes.all { isInstalled(context, it) }
    }

    @JvmStatic
    fun canPin(): Boolean {
        return isPinSupported() && !isWidgetInstalled(AppSupportUtils.getApplication())
    }

    @JvmStatic
    fun tryPinWidget() {
        if (canPin()) {
            requestPin("")
        }
    }

    @JvmStatic
    fun pinWidget(from: String) {
        requestPin(from)
    }

    @JvmStatic
    fun pinWidgetAsync(from: String) {
        ThreadDispatcher.postToUiThread { requestPin(from) }
    }

    @JvmStatic
    fun requestPin(from: String): Boolean {
        return requestWidgetPin(AppSupportUtils.getApplication(), BaseAppWidgetProvider.TYPE_RED_POCKET_A, from, false)
    }

    @JvmStatic
    fun requestWidgetPin(context: Context, type: Int, from: String, loadAd: Boolean): Boolean {
        if (!isPinSupported()) {
            return false
        }
        val provider = BaseAppWidgetProvider.getComponentName(context, type, false) ?: return false
        val intent = Intent(context, GzWidgetService::class.java)
            .putExtra(GzWidgetService.EXTRA_ACTION_TYPE, GzWidgetService.ACTION_RESTART)
            .putExtra(GzWidgetService.EXTRA_MESSAGE, from)
        val callback = PendingIntent.getService(
            context, type, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        return AppWidgetManager.getInstance(context).requestPinAppWidget(provider, null, callback)
    }

    private fun isInstalled(context: Context, type: Int): Boolean {
        val provider = BaseAppWidgetProvider.getComponentName(context, type, false) ?: return false
        return AppWidgetManager.getInstance(context).getAppWidgetIds(provider).isNotEmpty()
    }
}
