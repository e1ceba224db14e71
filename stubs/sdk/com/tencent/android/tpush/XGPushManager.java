// Stand-in for the Tencent XG push SDK: registration. With no push server, the device token is a random id
// made once and kept in SharedPreferences; it comes back to the app's receivers as a register result
// broadcast (XGPushBaseReceiver.ACTION_REGISTER_RESULT).
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class XGPushManager {
    private static final String PREFERENCES = "tpush";
    private static final String KEY_TOKEN = "token";

    public static void registerPush(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String token = preferences.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY_TOKEN, token).apply();
        }
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_REGISTER_RESULT);
        // Explicit to this app, so the receivers declared in its manifest get it.
        intent.setPackage(context.getPackageName());
        intent.putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, XGPushBaseReceiver.SUCCESS);
        intent.putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token);
        context.sendBroadcast(intent);
    }
}
