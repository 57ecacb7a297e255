package com.syvetor.yyw.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.AppSupportUtils;
import unnamed.NotificationFilter;
import unnamed.NotificationReporter;
import unnamed.NotificationSettingsHelper;
import unnamed.PushChannel;

public class HBService extends Service {

    public static void startServiceIfNeeded() {
        if (!NotificationFilter.isBlocked(null, -1, NotificationFilter.getConfig().getChannel().channelId)) {
            try {
                Intent intent1 = new Intent(AppSupportUtils.getApplication(), HBService.class);
                AppSupportUtils.getApplication().startService(intent1);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        super.onStartCommand(intent, flags, startId);
        Notification notification = NotificationFilter.getConfig().getNotification();
        int notificationId = NotificationFilter.getConfig().getNotificationId();
        NotificationReporter.reportNotificationReceived(1);
        PushChannel channel = NotificationFilter.getConfig().getChannel();
        if (NotificationSettingsHelper.isChannelEnabled(AppSupportUtils.getApplication(), channel.channelId)) {
            NotificationReporter.reportNotificationOpen(1);
            NotificationReporter.reportNotificationCreate(1);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // -1: use all foreground service types declared in the manifest
            startForeground(notificationId, notification, -1);
        } else {
            startForeground(notificationId, notification);
        }
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
