/*
 * Change-password screen: submit checks the three inputs locally and passes them to the presenter
 * only when every check passes. The presenter's success callback shows its message and closes the
 * screen.
 */
package com.aldenex.xiaoge.activity.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.presenter.my.SetPasswordContact;
import com.aldenex.xiaoge.presenter.my.SetPasswordPresenter;

public class SetPasswordActivity extends PresenterActivity<SetPasswordContact.Presenter> implements SetPasswordContact.View{

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SetPasswordActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.edit_old_password)
    EditText edit_old_password;
    @BindView(R.id.edit_password)
    EditText edit_password;
    @BindView(R.id.edit_password2)
    EditText edit_password2;

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        String old = edit_old_password.getText().toString();
        if(TextUtils.isEmpty(old)){
            showError(R.string.my_set_password_old_password_hint);
            return;
        }

        String password = edit_password.getText().toString();
        if(TextUtils.isEmpty(password) || password.length() < 6 || password.length() > 20){
            showError(R.string.hint_register_password);
            return;
        }

        String password2 = edit_password2.getText().toString();
        if(!password.equals(password2)){
            showError(R.string.hint_register_password_not_equals);
            return;
        }

        // The new password comes first in the argument list, then the old one.
        mPresenter.setPassword(password, old);
    }

    @Override
    protected SetPasswordContact.Presenter initPresenter() {
        return new SetPasswordPresenter(this);
    }

    @Override
    public void onSetPassword(String msg) {
        showError(msg);
        finish();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_password;
    }
}
