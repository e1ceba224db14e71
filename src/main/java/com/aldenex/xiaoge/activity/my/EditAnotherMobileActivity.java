/*
 * Screen for entering another mobile number: the submit button checks that the field is not empty,
 * then passes the number to the presenter. The presenter reports back through onSetAnotherMobile,
 * which shows its message and closes the screen.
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
import com.aldenex.xiaoge.presenter.my.EditAnotherMobileContact;
import com.aldenex.xiaoge.presenter.my.EditAnotherMobilePresenter;

public class EditAnotherMobileActivity extends PresenterActivity<EditAnotherMobileContact.Presenter>
        implements EditAnotherMobileContact.View {
    @BindView(R.id.edit_mobile)
    EditText edit_mobile;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, EditAnotherMobileActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_submit)
    void setPhone() {
        String mobile = edit_mobile.getText().toString();
        // An empty field shows a hint and stops here, so the presenter is never called with an
        // empty string.
        if (TextUtils.isEmpty(mobile)) {
            showError(R.string.change_mobile_hint);
            return;
        }
        mPresenter.setAnotherMobile(mobile);
    }

    @Override
    protected EditAnotherMobileContact.Presenter initPresenter() {
        return new EditAnotherMobilePresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_another_mobile;
    }


    @Override
    public void onSetAnotherMobile(String message) {
        showError(message);
        finish();
    }
}
