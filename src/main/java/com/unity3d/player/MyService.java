package com.unity3d.player;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A started-only service: onBind throws, so any bindService call fails.
 * Its timer reads the time of day every second and fires the daily notification due at that second.
 */
public class MyService extends Service
{
    Timer timer;
    Daily_notification daily_notification;
    Calendar calendar;
    SimpleDateFormat mdformat;
    String strDate;
    int delay = 1000;
    int period = 1000;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // MainActivity starts the service each time it opens; one timer serves them all.
        if (timer == null)
        {
            timer = new Timer();
            daily_notification = new Daily_notification();
            mdformat = new SimpleDateFormat("HH:mm:ss");
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    calendar = Calendar.getInstance();
                    strDate = mdformat.format(calendar.getTime());
                    if (strDate.equals("08:00:00"))
                        daily_notification.onReceive(MyService.this, null);
                    else if (strDate.equals("14:00:00"))
                        new Daily_notification_after().onReceive(MyService.this, null);
                    else if (strDate.equals("18:00:00"))
                        new Daily_notification_eve().onReceive(MyService.this, null);
                    else if (strDate.equals("22:00:00"))
                        new Daily_notification_night().onReceive(MyService.this, null);
                }
            }, delay, period);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy()
    {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
