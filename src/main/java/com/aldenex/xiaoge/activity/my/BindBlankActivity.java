/*
 * Requests the current pay account and the list of bank names when the screen starts. The account
 * pre-fills name, card number, bank and phone, and the list feeds the bank picker dialog. Submit
 * checks the four fields in order and sends them through the presenter; onBindBlank shows the
 * server's message and closes the screen.
 */
package com.aldenex.xiaoge.activity.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.PayAccount;
import com.aldenex.xiaoge.dialog.SelectBlankDialog;
import com.aldenex.xiaoge.presenter.my.BindBlankContact;
import com.aldenex.xiaoge.presenter.my.BindBlankPresenter;

import java.util.List;

/**
 * Screen that binds a bank card for cash-out. The bank is picked from the server's bank list.
 */
public class BindBlankActivity extends PresenterActivity<BindBlankContact.Presenter> implements BindBlankContact.View {

    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_card_num)
    EditText edit_card_num;
    @BindView(R.id.tv_blank)
    TextView tv_blank;
    @BindView(R.id.edit_phone)
    EditText edit_phone;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BindBlankActivity.class);
        context.startActivity(intent);
    }

    /**
     * Bank names from onGetBlankList; null until they load, which selectBlank checks before
     * opening the dialog.
     */
    private List<String> mBlankList;

    @Override
    protected void initData() {
        super.initData();
        // Two separate requests: onGetPayAccountInfo and onGetBlankList each handle their own
        // answer.
        mPresenter.getPayAccountInfo();
        mPresenter.getBlankList();
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.layout_blank)
    void selectBlank() {
        // The bank list comes from the server; a tap before it has loaded asks for it again.
        if (mBlankList == null) {
            mPresenter.getBlankList();
            return;
        }
        // The chosen name is written straight into tv_blank, which bind later reads as the bank;
        // the account load can also fill it.
        new SelectBlankDialog(mContext, item -> tv_blank.setText(item), mBlankList).show();
    }

    @OnClick(R.id.btn_submit)
    void bind() {
        // Each check stops at the first empty field with its own hint; card number and phone are
        // checked only for emptiness, not for format.
        String name = edit_name.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showError(R.string.certification_identity_name_hint);
            return;
        }

        String cardNum = edit_card_num.getText().toString();
        if (TextUtils.isEmpty(cardNum)) {
            showError(R.string.bind_blank_card_num_hint);
            return;
        }

        String blank = tv_blank.getText().toString();
        if (TextUtils.isEmpty(blank)) {
            showError(R.string.bind_blank_blank_hint);
            return;
        }

        String phone = edit_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showError(R.string.hint_phone);
            return;
        }

        // The presenter sends its arguments as account, realname, mobile and bank_name in this
        // order, so the card number goes first and the holder's name second.
        mPresenter.bindBlank(cardNum, name, phone, blank);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_bind_blank;
    }

    @Override
    protected BindBlankContact.Presenter initPresenter() {
        return new BindBlankPresenter(this);
    }

    @Override
    public void onGetPayAccountInfo(PayAccount payAccount) {
        hideDialogLoading();
        // No account object is kept here: every value sent is read back from the views, so the
        // user can change the phone as well.
        edit_name.setText(payAccount.getName());
        edit_card_num.setText(payAccount.getAccount());
        tv_blank.setText(payAccount.getBankName());
        edit_phone.setText(payAccount.getMobile());
    }

    @Override
    public void onBindBlank(String msg) {
        showError(msg);
        finish();
    }

    @Override
    public void onGetBlankList(List<String> blankList) {
        hideDialogLoading();
        // Only the list is stored; the dialog opens on the user's next tap.
        mBlankList = blankList;
    }
}
