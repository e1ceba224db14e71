/*
 * Callback contract for Network's download helpers. The subclass supplies onFailure(String) and
 * onFinish, and may override onProgress and onCancel. The write loop polls the cancelUpdate flag
 * between chunks, so setting it stops a download in progress. Throwables and string resource ids
 * are turned into a display message through the stored Context before they reach
 * onFailure(String).
 */
package com.jalnonix.tong.net;

import android.content.Context;

import com.jalnonix.tong.R;
import com.jalnonix.tong.util.NetworkUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public abstract class ResultDownloadHandler {

    private Context context;

    private boolean cancelUpdate = false;

    public ResultDownloadHandler(Context context) {
        this.context = context;
    }

    public boolean isCancelUpdate() {
        return cancelUpdate;
    }

    public void setCancelUpdate(boolean cancelUpdate) {
        this.cancelUpdate = cancelUpdate;
    }

    public boolean isNetDisconnected() {
        return NetworkUtil.isNetDisconnected(context);
    }

    public abstract void onFailure(String msg);

    public abstract void onFinish();

    public void onCancel() {
    }

    public void onServerError() {
        onFailure("服务器处理出错");
    }

    public void onFailure(Throwable e) {
        String msg = "";
        // Timeouts and refused connections get a message that depends on current connectivity.
        // Other Exceptions use their own message, and an Error gives an empty string.
        if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
            if (NetworkUtil.isNetworkConnected(context)) {
                msg = context.getString(R.string.tips_server_connection_error);
            } else {
                msg = context.getString(R.string.tips_network_is_not_accessible);
            }
        } else if (e instanceof Exception) {
            msg = e.getLocalizedMessage();
        }
        onFailure(msg);
    }

    public void onFailure(int id) {
        onFailure(context.getString(id));
    }

    public void onProgress(int percentage, int currentSize) {
    }
}
