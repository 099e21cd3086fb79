package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());

    @Test
    public void dbAdapterStoresAndListsNotifications() {
        assertFalse(db.insert_values_into_notification_table("t1", "b1"));
        assertFalse(db.insert_values_into_notification_table("t2", "b2"));
        List<ModelNotificationList> list = db.getList();
        assertEquals(2, list.size());
        assertEquals("t2", list.get(1).getTitle());
        assertEquals("b2", list.get(1).getBody());
    }

    @Test
    public void dbAdapterInsertReturnsTrueWhenItFails() {
        db.helper_obj.getWritableDatabase().execSQL("DROP TABLE game");
        assertTrue(db.insert_values_into_notification_table("t", "b"));
    }

    @Test
    public void savedNotificationListsRowsAndRowTapOpensMain() {
        db.insert_values_into_notification_table("Title A", "Body A");
        db.insert_values_into_notification_table("Title B", "Body B");
        Activity activity = Robolectric.buildActivity(Saved_Notification.class).setup().get();
        ListView list = activity.findViewById(R.id.notification_list);
        assertEquals(2, list.getChildCount());
        assertEquals("Title B", ((TextView) list.getChildAt(1).findViewById(R.id.txtTitleRow)).getText().toString());
        assertEquals("Body B", ((TextView) list.getChildAt(1).findViewById(R.id.txtBodyRow)).getText().toString());

        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
