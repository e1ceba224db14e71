/*
 * Shows a confirmation screen once an order has been marked complete; show() starts it with no
 * extras, and both the back icon and the complete button simply close it.
 */
package com.aldenex.xiaoge.activity.order;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.jalnonix.tong.app.Activity;
import com.aldenex.xiaoge.R;

public class ToBeCompletedResultActivity extends Activity {
    public static void show(Context context){
        Intent intent = new Intent();
        intent.setClass(context,ToBeCompletedResultActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_to_be_completed_result;
    }

    @OnClick({R.id.im_back,R.id.tv_complete})
    void back(){
        finish();
    }
}
