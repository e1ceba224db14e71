/*
 * Connectivity checks through ConnectivityManager (needs ACCESS_NETWORK_STATE).
 */
package com.jalnonix.tong.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    /**
     * 是否有可用的网络连接
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null info means no active network and counts as disconnected; a network that is
        // present but still connecting also gives false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 是否没有网络连接
     */
    public static boolean isNetDisconnected(Context context) {
        // Exact negation of isNetworkConnected.
        return !isNetworkConnected(context);
    }
}
