/*
 * Lists every notification saved by the daily greeting receivers, read once from DBAdapter in
 * onCreate and shown through CustomListAdapter. Tapping any row starts MainActivity, whatever that
 * row holds.
 */
package com.unity3d.player;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class Saved_Notification extends AppCompatActivity {

    ListView list;
    /**
     * Created with the activity instance and queried only in onCreate, so a greeting saved while
     * this screen stays open does not appear until it is recreated.
     */
    DBAdapter Dbadapter = new DBAdapter(Saved_Notification.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved__notification);

        list = findViewById(R.id.notification_list);

        List<ModelNotificationList> noti_list = Dbadapter.getList();

        CustomListAdapter adapter = new CustomListAdapter(Saved_Notification.this,noti_list);

        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                list.getItemAtPosition(i);
                Intent in = new Intent(Saved_Notification.this, MainActivity.class);
                startActivity(in);
            }
        });
    }
}
