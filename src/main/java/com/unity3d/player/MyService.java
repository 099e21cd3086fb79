package com.unity3d.player;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Timer;

/**
 * A started-only service: onBind throws, so any bindService call fails.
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
    public IBinder onBind(Intent intent)
    {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
