/*
 * Shows the splash layout, hides the action bar on versions above KitKat, and after 200 ms starts
 * MainActivity.
 */
package com.unity3d.player;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class Splash_screen extends AppCompatActivity {

    MainActivity mainActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().hide();

        }

        mainActivity = new MainActivity();
        // A Handler created here is tied to the main thread's looper, so run executes on the UI
        // thread once the 200 millisecond delay has passed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(Splash_screen.this, MainActivity.class);
                startActivity(i);
            }
        }, 200);

    }
}
