/*
 * Posts a morning greeting notification with the app logo as icon and big picture, then records
 * the same title and text in the DBAdapter table. Tapping the notification starts MainActivity on
 * a back stack built from its declared parents. MyService calls onReceive directly with a null
 * intent, which this method never reads.
 */
package com.unity3d.player;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

public class Daily_notification extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Bitmap large_icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.logo)
                .setLargeIcon(large_icon)
                .setContentTitle("GAMEAPP.EXAMPLE")
                .setSound(sound)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(large_icon))
                .setContentText("Good Morning.!")
                ;

        Intent mainIntent = new Intent(context, MainActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(mainIntent);

        // Request code 0 with FLAG_UPDATE_CURRENT: the four daily receivers build the same intent
        // stack, so they share one matching PendingIntent that is updated rather than duplicated.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 1 is also used by the afternoon, evening and night receivers, so each new greeting
        // replaces the previous one if it is still showing.
        notificationManager.notify(1,builder.build());
        // Saved_Notification lists what was shown.
        new DBAdapter(context).insert_values_into_notification_table("GAMEAPP.EXAMPLE", "Good Morning.!");
    }
}
