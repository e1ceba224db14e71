/*
 * Callback contract for Network's request helpers. The subclass supplies onResult and
 * onFailure(String), and may override onBeforeResult, which runs once per HTTP response before any
 * result or server error. Every form of failure, whether a Throwable, a resource id or a server
 * error, ends in onFailure(String).
 */
package com.jalnonix.tong.net;

import android.content.Context;

import com.jalnonix.tong.R;
import com.jalnonix.tong.util.NetworkUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public abstract class ResultHandler<T> {

    private Context context;

    public ResultHandler(Context context) {
        this.context = context;
    }

    public abstract void onResult(T t);

    public abstract void onFailure(String msg);

    public boolean isNetDisconnected() {
        return NetworkUtil.isNetDisconnected(context);
    }

    public void onBeforeResult() {

    }

    public void onServerError() {
        onFailure("服务器处理出错");
    }

    //超时或连接异常时根据网络状态给出提示，其余异常使用异常信息
    public void onFailure(Throwable e) {
        String msg = "";
        if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
            if (NetworkUtil.isNetworkConnected(context)) {
                msg = context.getString(R.string.tips_server_connection_error);
            } else {
                msg = context.getString(R.string.tips_network_is_not_accessible);
            }
        } else if (e instanceof Exception) {
            // An Error rather than an Exception leaves msg empty, so onFailure still fires with an
            // empty string.
            msg = e.getLocalizedMessage();
        }
        onFailure(msg);
    }

    public void onFailure(int id) {
        onFailure(context.getString(id));
    }

}
