/*
 * Opens the offer page in a JavaScript-enabled WebView if checknetwork reports a connection; if
 * not, it shows two toasts and launches MainActivity. Back first pops WebView history, otherwise
 * the activity handles the key as usual.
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

public class Offer extends AppCompatActivity {

    WebView owebview;
    ProgressBar bar;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer);
        bar = findViewById(R.id.bar);

        if(!checknetwork.checkInternetConnection(Offer.this))
        {
            Toast.makeText(Offer.this, "No internet Connection.!", Toast.LENGTH_SHORT).show();
            Toast.makeText(Offer.this, "Plz check your internet connection.!", Toast.LENGTH_SHORT).show();
            Intent i = new Intent(Offer.this, MainActivity.class);
            startActivity(i);
        }
        else
        {
            // Looked up only when online, so owebview stays null in the offline branch and
            // onKeyDown guards against that.
            owebview = findViewById(R.id.owebview);

            WebSettings ws = owebview.getSettings();
            ws.setJavaScriptEnabled(true);
            owebview.loadUrl("https://www.dealsite.example/app/offer");
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the activity stays open while the page has history to
        // go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && owebview != null && owebview.canGoBack())
        {
            owebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
