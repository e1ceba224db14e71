/*
 * Receives push-service callbacks and turns each one into a log line, a broadcast, an app launch
 * or a stored token. Each callback first returns if its context is null, and some also return if
 * their result object is null. It then builds a status text from the error code and logs it
 * through LogUtils. A click on a notification whose custom content is a JSON object with a
 * non-null "key" starts SplashActivity with that key and an integer value. A successful
 * registration stores the token through AccountInfo.setPushId, and pass-through text messages are
 * received and dropped.
 */
package com.aldenex.xiaoge.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jalnonix.tong.util.LogUtils;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.aldenex.xiaoge.activity.SplashActivity;
import com.aldenex.xiaoge.data.AccountInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends XGPushBaseReceiver {
    public static final String TAG = "TPushReceiver";
    /**
     * One Intent instance is reused for every shown-notification broadcast; it carries only an
     * action string, so receivers learn that a notification appeared but get none of its content.
     */
    private Intent intent = new Intent(
            "com.qq.xgdemo.activity.UPDATE_LISTVIEW");

    // 通知展示
    @Override
    public void onNotifactionShowedResult(Context context,
                                          XGPushShowedResult notifiShowedRlt) {
        // Both guards protect the broadcast and the toString call below; a null result sends no
        // broadcast.
        if (context == null || notifiShowedRlt == null) {
            return;
        }
        context.sendBroadcast(intent);
        LogUtils.d(TAG, notifiShowedRlt.toString());
    }

    // 反注册
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "";
        // Any code other than SUCCESS is appended raw to the failure text; for example, code 2
        // logs "反注册失败2".
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        LogUtils.d(TAG, text);
    }

    // 设置标签
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            // The tag name is wrapped in quotes; a null tagName prints as the text null through
            // string concatenation.
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        LogUtils.d(TAG, text);

    }

    // 删除标签
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        LogUtils.d(TAG, text);
    }

    // 通知点击回调，通知被点击时带自定义key-value打开启动页
    @Override
    public void onNotifactionClickedResult(Context context,
                                           XGPushClickedResult message) {
        if (context == null || message == null) {
            // The same message is logged when only message is null, so this line does not tell
            // which argument was missing.
            LogUtils.d(TAG, "context == null ");
            return;
        }
        String text = "";
        if (message.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) {
            // 通知在通知栏被点击
            text = "通知被打开 :" + message;
            //获取自定义key-value
            String customContent = message.getCustomContent();
            // A null or empty payload skips JSON parsing entirely, so only clicks that carry
            // custom content can launch the activity.
            if (customContent != null && customContent.length() != 0) {
                Log.d(TAG, "customContent: " + customContent);
                try {
                    JSONObject obj = new JSONObject(customContent);

                    // isNull is true both for a missing "key" and for a JSON null, and either case
                    // skips the launch; optInt yields 0 when "value" is absent or not numeric, and
                    // it turns a numeric string such as "7" into 7.
                    if (!obj.isNull("key")) {
                        String key = obj.optString("key");
                        int value = obj.optInt("value");

                        // This local intent shadows the broadcast field; it names SplashActivity
                        // explicitly, so the shared broadcast Intent is left unchanged.
                        Intent intent =new Intent(context, SplashActivity.class);
                        // A receiver context is not an Activity, and Android requires
                        // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("key", key);
                        intent.putExtra("value", value);
                        context.startActivity(intent);

                    }

                } catch (JSONException e) {
                    // Malformed JSON only prints the stack trace; the click text is still logged
                    // below.
                    e.printStackTrace();
                }
            }

        } else if (message.getActionType() == XGPushClickedResult.NOTIFACTION_DELETED_TYPE) {
            // 通知被清除
            text = "通知被清除 :" + message;
        }
        // If the action type is neither clicked nor deleted, text stays empty and an empty line is
        // logged.
        LogUtils.d(TAG, text);

    }

    // 注册回调
    @Override
    public void onRegisterResult(Context context, int errorCode,
                                 XGPushRegisterResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = message + "注册成功";
            // The token is stored only on success, so a failed registration leaves any previously
            // stored push id in place.
            AccountInfo.setPushId(message.getToken());
        } else {
            text = message + "注册失败，错误码：" + errorCode;
        }

        LogUtils.d(TAG, text);

    }

    // 消息透传
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
    }
}
