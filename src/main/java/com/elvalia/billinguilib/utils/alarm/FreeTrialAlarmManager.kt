/*
 * Reminds the user before a free trial ends. schedule sets a wake-up alarm that fires
 * FreeTrialReminderReceiver. The receiver makes sure the notification channel exists and posts a
 * single notification with a fixed id.
 */
package com.elvalia.billinguilib.utils.alarm

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.elvalia.billinguilib.R
import java.util.concurrent.TimeUnit

/** Reminds the user a day before a free trial turns into a paid subscription. */
class FreeTrialAlarmManager(private val context: Context) {

    fun schedule(trialDays: Int) {
        // Fires a day before the trial ends: 7 trial days remind in 6 days, while 0 or 1 day is
        // clamped to now.
        val remindAt = System.currentTimeMillis() + TimeUnit.DAYS.toMillis((trialDays - 1).coerceAtLeast(0).toLong())
        val intent = Intent(context, FreeTrialReminderReceiver::class.java)
        // Request code 0 with the same intent gives the same PendingIntent on every call. Setting
        // an alarm with it replaces the earlier alarm, so only the latest schedule stands.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC_WAKEUP, remindAt, pendingIntent)
    }
}

/** Posts the trial reminder when its alarm goes off. */
class FreeTrialReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist from Android 8 on, and creating this one before notify makes
        // sure the notification has one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, context.getString(R.string.billinguilib_trial_channel), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // A fixed id means a new reminder replaces one that is still shown.
        manager.notify(
            NOTIFICATION_ID,
            NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.billinguilib_ic_local_notification)
                .setContentTitle(context.getString(R.string.billinguilib_trial_title))
                .setContentText(context.getString(R.string.billinguilib_trial_text))
                .setAutoCancel(true)
                .build()
        )
    }

    private companion object {
        const val CHANNEL = "free_trial"
        const val NOTIFICATION_ID = 4201
    }
}
