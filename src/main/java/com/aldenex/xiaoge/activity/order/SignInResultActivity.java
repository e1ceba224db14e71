/*
 * Shows the check-in result screen; show() starts it, and both the back image and the complete
 * label close it.
 */
package com.aldenex.xiaoge.activity.order;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.jalnonix.tong.app.Activity;
import com.aldenex.xiaoge.R;

/**
 * 服务打卡结果
 */

public class SignInResultActivity extends Activity {

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SignInResultActivity.class);
        context.startActivity(intent);
    }

    /**
     * Both ids share this one handler.
     */
    @OnClick({R.id.im_back, R.id.tv_complete})
    void back(){
        finish();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_sign_in_result;
    }
}
