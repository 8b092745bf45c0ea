/*
 * Answers whether the device has an active network, both on demand and on each connectivity
 * broadcast. The receiver forwards every broadcast to the single static listener. onReceive and
 * the public isConnected() share the private isConnected(Context); the public form uses
 * AppController's application context, so it works without a Context at hand.
 */
package com.selrelia.utilis;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selrelia.appcontrol.AppController;

/**
 * Tells whether the device has a network connection, and passes connectivity changes to the one
 * listener registered through AppController.setConnectivityListener.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Static, so one listener serves every receiver instance; assigning replaces the previous one,
     * and null makes onReceive skip notifying.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    public ConnectivityReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent arg1) {
        boolean isConnected = isConnected(context);
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected);
        }
    }

    public static boolean isConnected() {
        return isConnected(AppController.getInstance().getApplicationContext());
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection, and a network still connecting already counts
        // as connected.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
