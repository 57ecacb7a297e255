/*
 * Runs a short-lived started service that shows a foreground notification and then carries out one
 * command read from the start intent. onStartCommand puts up the notification first. It then reads
 * an integer action and queues handleCommand onto the UI thread before calling stopSelf.
 * handleCommand either relaunches this app's own package or passes a message to WidgetPinHelper to
 * pin a widget. handleCommand sits in the companion object and touches no service state, so it can
 * still run after stopSelf.
 */
package com.syvetor.yyw.deskcomponent

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.AppUtils
import com.syvetor.yyw.R
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.AppHelper
import unnamed.AppSupportUtils
import unnamed.StringCrypt
import unnamed.ThreadDispatcher
import unnamed.WidgetPinHelper

class GzWidgetService : Service() {

    private fun startForegroundWithChannel() {
        // Below API 26 no channel is created and startForeground is never called, so there the
        // service runs without a notification.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channelId = CHANNEL_ID

            // Low importance shows the notification silently; vibration and lights are also
            // switched off.
            val channel = NotificationChannel(
                channelId,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW
            )
            channel.enableVibration(false)
            channel.enableLights(false)
            val mgr = AppSupportUtils.getApplication().getSystemService(StringCrypt.decode(byteArrayOf(), byteArrayOf())) as NotificationManager
            mgr.createNotificationChannel(channel)

            val notification = Notification.Builder(
                AppSupportUtils.getApplication(),
                channelId
            )
                .setSmallIcon(R.drawable.business_app_icon_small)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setCategory(StringCrypt.decode(byteArrayOf(), byteArrayOf()))
                .build()

            // The fixed ID means repeated starts replace the same notification instead of stacking
            // new ones.
            startForeground(FOREGROUND_NOTIFICATION_ID, notification)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(channelId: String, channelName: String): String {
        val channel = NotificationChannel(
            channelId,
            channelName, NotificationManager.IMPORTANCE_NONE
        )
        channel.lightColor = Color.BLUE
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val mgr = AppSupportUtils.getApplication().getSystemService(StringCrypt.decode(byteArrayOf(), byteArrayOf())) as NotificationManager
        mgr.createNotificationChannel(channel)
        return channelId
    }

    /**
     * Returning null means clients cannot bind; the service is reached only by starting it.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        StringCrypt.decode(byteArrayOf(), byteArrayOf())
        StringCrypt.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        startForegroundWithChannel()
        // The action defaults to 0 when the extra is absent.
        val action = intent.getIntExtra(EXTRA_ACTION_TYPE, 0)
        ThreadDispatcher.postToUiThread {
            handleCommand(action, intent)
        }
        stopSelf()
        // The result of the base Service implementation is returned unchanged.
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        @JvmField
        val CHANNEL_ID = StringCrypt.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val CHANNEL_NAME = StringCrypt.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val EXTRA_MESSAGE = StringCrypt.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val EXTRA_ACTION_TYPE = StringCrypt.decode(byteArrayOf(), byteArrayOf())
        const val FOREGROUND_NOTIFICATION_ID = 10001
        /**
         * ACTION_START is never matched explicitly: an action of 1 falls through to the message
         * path, and only an action of 2 relaunches the app.
         */
        const val ACTION_START = 0x01
        const val ACTION_RESTART = 0x02

        // Any action other than ACTION_RESTART (including a missing extra) takes the message path.
        private fun handleCommand(action: Int, intent: Intent) {
            when (action) {
                ACTION_RESTART -> {
                    StringCrypt.decode(byteArrayOf(), byteArrayOf())
                    StringCrypt.decode(byteArrayOf(), byteArrayOf())
                    // Starts the app identified by this application's own package name.
                    AppHelper.launchApp(AppSupportUtils.getApplication(), AppUtils.getAppPackageName())
                }
                else -> {
                    var message = StringCrypt.decode(byteArrayOf(), byteArrayOf())
                    // A null or empty extra keeps the default message, so "" never replaces it.
                    val msg = intent.getStringExtra(EXTRA_MESSAGE)
                    if (!msg.isNullOrEmpty()) {
                        message = msg
                    }
                    WidgetPinHelper.pinWidgetAsync(message)
                }
            }
        }

    }
}
