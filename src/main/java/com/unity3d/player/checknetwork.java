package com.unity3d.player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The connectivity check that Home, Game and Offer make before loading their page.
 */
public class checknetwork {

    // True when the active network is there, connected and available.
    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network_info = connectivityManager.getActiveNetworkInfo();
        return network_info != null && network_info.isConnected() && network_info.isAvailable();
    }
}
