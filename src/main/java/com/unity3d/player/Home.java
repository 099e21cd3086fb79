/*
 * Loads the same remote game page as Game, but in the webview_home layout with the action bar
 * hidden. With no connection it toasts twice and starts MainActivity instead; otherwise it enables
 * JavaScript and loads the page. Back navigates the WebView history while there is any, then
 * defers to the activity.
 */
package com.unity3d.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Home extends AppCompatActivity {

    WebView mWebView;
    ProgressBar bar;
    Context context;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Hidden before the network check, so the action bar is gone in both the online and
        // offline branches.
        getSupportActionBar().hide();

        if(!checknetwork.checkInternetConnection(Home.this))
        {
            Toast.makeText(Home.this, "No internet Connection.!", Toast.LENGTH_SHORT).show();
            Toast.makeText(Home.this, "Plz check your internet connection.!", Toast.LENGTH_SHORT).show();
            Intent in = new Intent(Home.this, MainActivity.class);
            startActivity(in);
        }
        else
        {
            bar = findViewById(R.id.bar);
            mWebView = findViewById(R.id.webview_home);
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);

            mWebView.loadUrl("https://www.dealsite.example/app/game");

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // mWebView is null when offline, since it is only looked up in the connected branch.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack())
        {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
