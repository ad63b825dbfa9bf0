/*
 * Makes itself a foreground service by posting an ongoing notification each time it is started. It
 * returns START_STICKY so the system recreates it after its process is killed. On Android O and
 * later it first creates a silent notification channel and attaches the notification to it.
 * Tapping the notification opens MainActivity, and onDestroy removes the notification along with
 * the foreground state.
 */
package com.bravetec.sbl.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import com.bravetec.sbl.R
import com.bravetec.sbl.ui.MainActivity

/** 为Service设置前台状态，防杀进程 */
class ForegroundService : Service() {

    companion object{
        private const val CHANNEL_ONE_ID = "COM_SBL_SYC_NOTIFY_ID"
        private const val CHANNEL_ONE_NAME = "COM_SBL_SYC_NOTIFY_NAME"
        /**
         * Every onStartCommand call posts under this same ID, so repeated starts replace the one
         * notification instead of adding more.
         */
        private const val NOTIFICATION_FLAG = 18
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A new builder is made on each start. On O and later it is tied to the channel below;
        // below O the defaults and priority set further down decide how it alerts.
        val builder = Notification.Builder(applicationContext)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android O 上对 Notification 进行了修改，如果设置的 targetSdkVersion 在 26 及以上，没有使用 Notification Channel，那么震动，铃声等提示都不会正常弹出
            val notificationChannel = NotificationChannel(
                CHANNEL_ONE_ID,
                CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_DEFAULT
            )
            // A null sound URI makes the channel silent. From O on, the channel's settings rather
            // than the builder's decide sound.
            notificationChannel.setSound(null, null)
            // Creating a channel whose ID already exists adds nothing, so repeated starts leave
            // the single channel in place.
            notificationManager.createNotificationChannel(notificationChannel)
            builder.setChannelId(CHANNEL_ONE_ID)
            //只在通知第一次显示时提醒，更新时不再提醒
            builder.setOnlyAlertOnce(true)
        }
        // FLAG_IMMUTABLE keeps the PendingIntent from being altered by whoever fires it, and
        // Android 12 and later require a mutability flag. setDefaults and setPriority take effect
        // only below O, where no channel exists.
        val notification = builder.setLargeIcon(
            BitmapFactory.decodeResource(
                this.resources,
                R.mipmap.ic_launcher
            )
        )
            .setTicker("您有一个后台任务")
            .setContentTitle(getString(R.string.app_name) + "正在后台运行")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentText("为了能正常收到推送通知，请不要结束应用。")
            .setContentIntent(
                PendingIntent.getActivity(this@ForegroundService, 0,
                Intent(this@ForegroundService, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE))
            .setWhen(System.currentTimeMillis())
            .setDefaults(Notification.DEFAULT_VIBRATE)
            .setPriority(Notification.PRIORITY_HIGH)
            .build()
        // ORing the flags in after build() keeps any flags the builder already set.
        notification.flags =
            notification.flags or Notification.FLAG_AUTO_CANCEL //点击通知后自动清除
        notification.flags =
            notification.flags or Notification.FLAG_ONGOING_EVENT //将此通知放到通知栏的"Ongoing"即"正在运行"组中
        notification.flags =
            notification.flags or Notification.FLAG_NO_CLEAR //表明在点击了通知栏中的"清除通知"后，此通知不清除，经常与FLAG_ONGOING_EVENT一起使用
        // Must run after the notification is fully built, because startForeground both shows it
        // and marks the service as foreground.
        startForeground(NOTIFICATION_FLAG, notification)
        // After a kill, START_STICKY has the system call onStartCommand again with a null intent,
        // which is why intent is nullable and never read.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // true also removes the notification posted under NOTIFICATION_FLAG.
        stopForeground(true)
    }
}
