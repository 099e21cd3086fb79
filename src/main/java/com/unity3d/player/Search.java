/*
 * Loads the site's home page in a WebView, checking connectivity itself through
 * ConnectivityManager rather than checknetwork. If there is no active network it toasts twice and
 * starts MainActivity; otherwise it enables JavaScript and loads the page. Back steps through
 * WebView history before falling back to the activity.
 */
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Search extends AppCompatActivity {

    WebView swebview;
    ProgressBar bar;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        bar = findViewById(R.id.bar);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the null test below must
        // come first to avoid calling isConnected on null.
        NetworkInfo network_info = connectivityManager.getActiveNetworkInfo();
        // All three must hold: a network exists, is connected and is available; failing any one
        // sends the user back to MainActivity.
        if (network_info != null && network_info.isConnected() && network_info.isAvailable())
        {
            swebview = findViewById(R.id.swebview);

            WebSettings ws = swebview.getSettings();
            ws.setJavaScriptEnabled(true);
            swebview.loadUrl("https://www.dealsite.example/app/home");
        }
        else
        {
            Toast.makeText(Search.this, "No internet Connection.!", Toast.LENGTH_SHORT).show();
            Toast.makeText(Search.this, "Plz check your internet connection.!", Toast.LENGTH_SHORT).show();
            Intent i = new Intent(Search.this, MainActivity.class);
            startActivity(i);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && swebview != null && swebview.canGoBack())
        {
            swebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
