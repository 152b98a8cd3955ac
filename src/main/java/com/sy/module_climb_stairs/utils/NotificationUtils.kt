/*
 * Builds and posts the ongoing step-count notification under one fixed id. startForegroundService
 * attaches it to a running service, updateNotification reposts it with a new count, and
 * cancelNotification removes it. Each of the first two goes through createNotification, which also
 * caches the NotificationManager and creates the channel before building.
 */
package com.sy.module_climb_stairs.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.AppUtils
import com.fwlst.lib_base.R
import com.fwlst.lib_base.constant.AppConfig
import com.sy.module_climb_stairs.activity.ClimbActivity

object NotificationUtils {

    private const val NOTIFICATION_ID = 1

    /**
     * Set lazily by createNotification. Until that has run once, updateNotification and
     * cancelNotification do nothing because of the safe calls.
     */
    private var notificationManager: NotificationManager? = null

    fun createNotification(context: Context, stepCount: Int): Notification {
        if (notificationManager == null) {
            notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)
        }
        // Derived from the package name, so a package a.b becomes A_B_STEP_COUNTER_CHANNEL and the
        // id stays the same on every call.
        val channelId = AppUtils.getAppPackageName().replace(".", "_").uppercase() + "_STEP_COUNTER_CHANNEL"
        //创建通知渠道
        val channel = NotificationChannel(channelId, AppConfig.APP_NAME + ": 步数统计服务", NotificationManager.IMPORTANCE_HIGH)
        channel.enableLights(false)
        channel.enableVibration(false)
        notificationManager?.createNotificationChannel(channel)
        //创建通知
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(AppConfig.APP_NAME + ": 步数统计服务")
            .setContentText("步数: $stepCount")
            .setSmallIcon(R.drawable.app_icon)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(
                PendingIntent.getActivity(
                    context, 0,
                    Intent(context, ClimbActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
            .setOngoing(true)
            // Reposted on every step update: only the first post may sound or pop up.
            .setOnlyAlertOnce(true)
        val build = builder.build()
        // Added after build so the notification is not removed when the user clears all
        // notifications.
        build.flags = build.flags or Notification.FLAG_NO_CLEAR
        return build
    }


    fun cancelNotification() {
        notificationManager?.cancel(NOTIFICATION_ID)
    }

    fun updateNotification(context: Context, stepCount: Int) {
        notificationManager?.notify(NOTIFICATION_ID, createNotification(context, stepCount))
    }

    fun startForegroundService(service: Service, stepCount: Int) {
        // Uses the same id as updateNotification, so later updates replace this foreground
        // notification rather than adding a second one.
        service.startForeground(NOTIFICATION_ID, createNotification(service, stepCount))
    }

}
