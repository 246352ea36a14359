/*
 * Turns a broadcast with action com.selvizo.timer into a status-bar notification that opens
 * SuXueActivity. Broadcasts with any other action are ignored.
 */
package com.selvizo.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.selvizo.R;
import com.selvizo.SuXueActivity;

public class TimerReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
    	Log.d("AlarmReceiver", "onReciever");
        if ("com.selvizo.timer".equals(intent.getAction())) {
        	NotificationManager nm = (NotificationManager)context
    		.getSystemService(Context.NOTIFICATION_SERVICE);
            String alarmTrigger = context.getString(R.string.alarm_trigger);
            long when = System.currentTimeMillis();
            Notification notification = new Notification(R.drawable.icon, alarmTrigger, when);
            // Auto-cancel removes the notification once the user taps it.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            Intent alarmIntent = new Intent(context, SuXueActivity.class);
        	PendingIntent alarmPendingIntent = PendingIntent.getActivity(context, 0, alarmIntent, 0);
            String title = context.getString(R.string.app_name);
            notification.setLatestEventInfo(context, title, alarmTrigger, alarmPendingIntent);
            // The fixed id 1 makes each new alarm replace the previous notification instead of
            // adding another.
            nm.notify(1, notification);
        }
    }
}
