/*
 * Checks the notification path end to end: DBAdapter's insert and list, the Saved_Notification
 * list screen that shows the stored rows, the four daily receivers that post a notification and
 * store it, and MainActivity starting MyService, whose timer thread records the time of day. Each
 * test drives the component under Robolectric and reads the recorded notifications, intents and
 * views through shadows.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * The counts of 2 and 4 below assume each test starts with an empty table, which holds because
     * Robolectric gives each test a fresh application.
     */
    DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());

    @Test
    public void dbAdapterStoresAndListsNotifications() {
        // A successful insert is expected to return false.
        assertFalse(db.insert_values_into_notification_table("t1", "b1"));
        assertFalse(db.insert_values_into_notification_table("t2", "b2"));
        List<ModelNotificationList> list = db.getList();
        assertEquals(2, list.size());
        // Index 1 is the second insert, so getList is expected to keep insertion order.
        assertEquals("t2", list.get(1).getTitle());
        assertEquals("b2", list.get(1).getBody());
    }

    @Test
    public void dbAdapterInsertReturnsTrueWhenItFails() {
        // Reaches the helper directly to remove table game, so the next insert cannot succeed and
        // is expected to return true.
        db.helper_obj.getWritableDatabase().execSQL("DROP TABLE game");
        assertTrue(db.insert_values_into_notification_table("t", "b"));
    }

    @Test
    public void savedNotificationListsRowsAndRowTapOpensMain() {
        db.insert_values_into_notification_table("Title A", "Body A");
        db.insert_values_into_notification_table("Title B", "Body B");
        Activity activity = Robolectric.buildActivity(Saved_Notification.class).setup().get();
        ListView list = activity.findViewById(R.id.notification_list);
        // getChildCount counts the rows actually laid out, so both rows must be on screen.
        assertEquals(2, list.getChildCount());
        assertEquals("Title B", ((TextView) list.getChildAt(1).findViewById(R.id.txtTitleRow)).getText().toString());
        assertEquals("Body B", ((TextView) list.getChildAt(1).findViewById(R.id.txtBodyRow)).getText().toString());

        // Clicks position 1 with id 1, and any row is expected to start MainActivity.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dailyReceiversPostTheirNotificationAndStoreIt() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Every receiver posts under notification id 1, so each one replaces the previous
        // notification and is checked straight after its own onReceive.
        BroadcastReceiver[] receivers = {new Daily_notification(), new Daily_notification_after(),
                new Daily_notification_eve(), new Daily_notification_night()};
        String[] texts = {"Good Morning.!", "Good After Noon.!", "Good Evening.!", "Good Night.!"};
        for (int i = 0; i < receivers.length; i++) {
            receivers[i].onReceive(context, new Intent());
            Notification notification = shadowOf(manager).getNotification(1);
            assertEquals("GAMEAPP.EXAMPLE", shadowOf(notification).getContentTitle());
            assertEquals(texts[i], shadowOf(notification).getContentText());
            // The content intent holds a stack of intents, and the last one, the screen shown on
            // top, must be MainActivity.
            Intent[] stack = shadowOf(notification.contentIntent).getSavedIntents();
            assertEquals(MainActivity.class.getName(), stack[stack.length - 1].getComponent().getClassName());
        }
        ListView list = Robolectric.buildActivity(Saved_Notification.class).setup().get().findViewById(R.id.notification_list);
        // getCount counts adapter items rather than laid-out rows, so all four stored entries
        // count, in the order the receivers ran.
        assertEquals(4, list.getCount());
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], ((ModelNotificationList) list.getItemAtPosition(i)).getBody());
        }
    }

    @Test
    public void mainActivityStartsMyService() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(MyService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void myServiceTimerReadsTheTimeOfDay() throws Exception {
        ServiceController<MyService> controller = Robolectric.buildService(MyService.class).create().startCommand(0, 1);
        MyService service = controller.get();
        // Polls for up to 50 × 100 ms = 5 s for the timer thread to set strDate; if it stays null,
        // the parse below throws.
        for (int i = 0; i < 50 && service.strDate == null; i++) {
            Thread.sleep(100);
        }
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        // Parsing a time-only string gives a time on the same epoch day, so both values compare as
        // times of day. For example, strDate 23:59:59 and now 00:00:01 give (1000 − 86399000 +
        // 86400000) % 86400000 = 2000, which passes.
        long now = format.parse(format.format(new Date())).getTime();
        // strDate was read before now; the day's length keeps a tick just before midnight right.
        assertTrue((now - format.parse(service.strDate).getTime() + 86400000) % 86400000 <= 3000);
        controller.destroy();
    }
}
