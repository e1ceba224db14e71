/*
 * Keeps the logged-in user's token, mobile number, completion flag and push id in private
 * preferences. saveUserInfo also hands the token to Network, and setPushId sends the push id to
 * the backend only when a token is stored; without one the id is only saved. checkStatus turns the
 * invalid-token status into a trip to the login screen.
 */
package com.aldenex.xiaoge.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalnonix.tong.net.Network;
import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.util.LogUtils;
import com.aldenex.xiaoge.MyApp;
import com.aldenex.xiaoge.activity.account.LoginActivity;
import com.aldenex.xiaoge.bean.api.Account;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.net.AccountNetHelper;

/**
 * 登录用户信息，保存在 userInfo 中，重启后仍在
 */
public class AccountInfo {

    /**
     * The backend's status for a missing or invalid token: the user has to log in again.
     */
    public static final int STATUS_TOKEN_INVALID = -1;

    /**
     * These keys name the stored entries; renaming one loses the value saved under the old key.
     */
    private static final String KEY_TOKEN = "token";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_IS_COMPLETED = "isCompleted";
    private static final String KEY_PUSH_ID = "pushId";

    /**
     * Each call fetches the preferences again through the application; Android caches them per
     * name, so every call reads the same store.
     */
    private static SharedPreferences preferences() {
        return MyApp.getInstance().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    /**
     * 保存登录信息；空的 Account 即退出登录
     */
    public static void saveUserInfo(Account account) {
        // apply writes to disk in the background, but getToken sees the new value at once because
        // the in-memory store is updated first.
        preferences().edit()
                .putString(KEY_TOKEN, account.getToken())
                .putString(KEY_MOBILE, account.getMobile())
                // Another account starts unfinished until the backend says otherwise.
                .putInt(KEY_IS_COMPLETED, 0)
                .apply();
        // The network layer gets the token directly, so requests made after this call can use it.
        Network.setToken(account.getToken());
    }

    public static String getToken() {
        // Returns "" when nobody has logged in, which setPushId treats as logged out.
        return preferences().getString(KEY_TOKEN, "");
    }

    public static String getMobile() {
        return preferences().getString(KEY_MOBILE, "");
    }

    /**
     * The default of 0 makes a fresh install read as not completed, the same value saveUserInfo
     * resets to.
     */
    public static int getIsCompleted() {
        return preferences().getInt(KEY_IS_COMPLETED, 0);
    }

    public static void setIsCompleted(int isCompleted) {
        preferences().edit().putInt(KEY_IS_COMPLETED, isCompleted).apply();
    }

    public static String getPushId() {
        return preferences().getString(KEY_PUSH_ID, "");
    }

    /**
     * 保存推送 id；已登录时绑定到当前账号
     */
    public static void setPushId(String pushId) {
        preferences().edit().putString(KEY_PUSH_ID, pushId).apply();
        // With an empty token the id is only stored; this method sends it only while a token is
        // present.
        if (!TextUtils.isEmpty(getToken())) {
            // The result is only logged: a network error leaves the id saved locally but
            // unregistered, with no retry.
            AccountNetHelper.setPushId(new ResultHandler<StringResult>(MyApp.getInstance()) {
                @Override
                public void onResult(StringResult result) {
                    LogUtils.d("setPushId", result.getMsg());
                }

                @Override
                public void onFailure(String msg) {
                    LogUtils.e("setPushId", msg);
                }
            });
        }
    }

    /**
     * 令牌缺失或失效时回到登录页
     */
    public static void checkStatus(Context context, int status) {
        // Any other status, success included, does nothing here, so callers can pass every
        // response status through.
        if (status == STATUS_TOKEN_INVALID) {
            LoginActivity.show(context, true);
        }
    }
}
