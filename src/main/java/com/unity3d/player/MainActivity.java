package com.unity3d.player;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen that every other screen returns to: one button per screen. It starts MyService.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        startService(new Intent(MainActivity.this, MyService.class));

        open(R.id.home, Home.class);
        open(R.id.game, Game.class);
        open(R.id.offer, Offer.class);
        open(R.id.search, Search.class);
        open(R.id.notifications, Saved_Notification.class);
    }

    // The button with this id opens the given screen.
    void open(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, screen);
                startActivity(i);
            }
        });
    }
}
