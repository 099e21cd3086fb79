/*
 * Builds and posts the night greeting, which MyService fires at 22:00:00, then stores its title
 * and text in the notification table so the saved list shows it. The notification carries the
 * logo, the default notification sound and a big-picture style, and its tap action opens
 * MainActivity through a TaskStackBuilder back stack.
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

public class Daily_notification_night extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Bitmap large_icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.logo)
                .setLargeIcon(large_icon)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(large_icon))
                .setContentTitle("GAMEAPP.EXAMPLE")
                .setSound(sound)
                .setContentText("Good Night.!");


        Intent mainIntent = new Intent(context, MainActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(MainActivity.class);
        // addParentStack has already pushed MainActivity's declared parent activities, so this
        // intent goes on top and Back from it follows that chain.
        stackBuilder.addNextIntent(mainIntent);

        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting under id 1 overwrites any earlier greeting of the day that is still shown.
        notificationManager.notify(1,builder.build());
        // Saved_Notification lists what was shown.
        new DBAdapter(context).insert_values_into_notification_table("GAMEAPP.EXAMPLE", "Good Night.!");
    }
}
