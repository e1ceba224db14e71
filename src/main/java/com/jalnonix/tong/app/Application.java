/*
 * Process-wide singleton reached through getInstance that owns a main-thread Handler and a fixed
 * pool of four worker threads. showToast keeps one live toast and reposts itself to the main
 * thread when it is called from another thread. runOnAsync and runOnUiThread hand work to the pool
 * or to the main looper. All three fields are set in onCreate, so these helpers only work after it
 * has run.
 */
package com.jalnonix.tong.app;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Application extends android.app.Application {

    protected static Application instance;
    private Executor executor;
    Toast toast;
    static Handler mainHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mainHandler = new Handler(Looper.getMainLooper());
        executor = Executors.newFixedThreadPool(4);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mainHandler = null;
        executor = null;
        instance = null;
    }

    public static Application getInstance() {
        return instance;
    }

    /**
     * 显示toast
     *
     * @param text
     */
    public void showToast(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Messages starting with "java", such as "java.io.IOException: closed", are dropped and
        // never shown.
        if (text.startsWith("java")) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Cancelling the previous toast means rapid calls replace each other instead of
            // queuing up.
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(instance, text, Toast.LENGTH_SHORT);
            toast.show();
        } else {
            runOnUiThread(() -> showToast(text));
        }
    }

    /**
     * 根据字符串资源id显示toast
     *
     * @param stringId R.String.id
     */
    public void showToast(final int stringId) {
        showToast(getInstance().getResources().getString(stringId));
    }

    /**
     * 子线程运行的方法
     *
     * @param runnable
     */
    public void runOnAsync(Runnable runnable) {
        getInstance().executor.execute(runnable);
    }

    /**
     * 主线程运行的方法
     *
     * @param runnable
     */
    public void runOnUiThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
