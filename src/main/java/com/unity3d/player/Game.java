/*
 * Shows a remote game page inside a WebView when a connection is present; otherwise it shows two
 * toasts and starts MainActivity. The Back key first walks back through the WebView's history and
 * only falls through to normal activity handling when there is no history left.
 */
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Game extends AppCompatActivity {

    WebView gwebview;
    ProgressBar bar;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        bar = findViewById(R.id.bar);

        // checknetwork decides the branch; in the offline branch gwebview is never looked up and
        // stays null, which is why onKeyDown checks it.
        if(!checknetwork.checkInternetConnection(Game.this))
        {
            Toast.makeText(Game.this, "No internet Connection.!", Toast.LENGTH_SHORT).show();
            Toast.makeText(Game.this, "Plz check your internet connection.!", Toast.LENGTH_SHORT).show();
            Intent i = new Intent(Game.this, MainActivity.class);
            startActivity(i);
        }
        else
        {
            gwebview = findViewById(R.id.gwebview);

            WebSettings ws = gwebview.getSettings();
            // WebView has JavaScript off by default, so pages that rely on scripts need this
            // enabled before loading.
            ws.setJavaScriptEnabled(true);
            gwebview.loadUrl("https://www.dealsite.example/app/game");

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && gwebview != null && gwebview.canGoBack())
        {
            gwebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
