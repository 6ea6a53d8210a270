/*
 * onReceive looks up the active network and passes its connected state to the listener. With no
 * listener it returns at once, so the instance the manifest creates does nothing.
 */
package com.tormevex.dalel.basic.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Receives connectivity broadcasts and tells its listener, if it has one, whether the device is now
 * online. The no-argument form is the one the manifest declaration instantiates.
 */
public class ConnectivityChangeReceiver extends BroadcastReceiver {
    private final ConnectivityListener listener;

    public ConnectivityChangeReceiver() {
        this(null);
    }

    public ConnectivityChangeReceiver(ConnectivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null) return;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        // isConnected is true only when the network can pass data, not while it is still
        // connecting.
        listener.onConnectivityChanged(networkInfo != null && networkInfo.isConnected());
    }

    public interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected);
    }
}
