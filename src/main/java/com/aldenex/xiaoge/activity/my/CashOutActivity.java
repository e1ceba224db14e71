/*
 * Withdraws balance to one of three account kinds, chosen by an integer type in the launching
 * Intent; 0, 1 and 2 pick the icon, the title, the account shown and the bind screen. On start the
 * presenter loads account info, and onGetCashOutAllAccountInfo stores it in mInfo and renders it.
 * cashOut then checks mInfo, the bound account for the type and the typed amount before asking the
 * presenter to withdraw. Tapping the account row sets isNeedRefresh, so coming back from the bind
 * screen reloads the info through onRestart.
 */
package com.aldenex.xiaoge.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.NumberFormat;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.CashOutAllAccountInfo;
import com.aldenex.xiaoge.presenter.my.CashOutContact;
import com.aldenex.xiaoge.presenter.my.CashOutPresenter;

public class CashOutActivity extends PresenterActivity<CashOutContact.Presenter>
        implements CashOutContact.View {

    /**
     * Intent extra key used by both show and initArgs; the type only arrives if both use the same
     * key.
     */
    private static final String KEY_TYPE = "key_type";

    // 0银行卡，1支付宝，2微信
    private int mType = -1;
    @BindView(R.id.im_account)
    ImageView im_account;
    @BindView(R.id.tv_account_title)
    TextView tv_account_title;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.edit_cash_out_money)
    EditText edit_cash_out_money;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_cash_out_amount_tips)
    TextView tv_cash_out_amount_tips;

    /**
     * Set when the user leaves for a bind screen; onRestart clears it, so the reload runs once per
     * trip.
     */
    private boolean isNeedRefresh;
    /**
     * Latest account info from the presenter; it stays null until the first load answers, and
     * while it is null cashOut reloads instead of validating.
     */
    private CashOutAllAccountInfo mInfo;

    /**
     * The type should be 0, 1 or 2 to match the switches below; initArgs itself accepts any
     * non-negative value.
     */
    public static void show(Context context, int type) {
        Intent intent = new Intent();
        intent.setClass(context, CashOutActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // A missing extra falls back to -1, so launches without a type, or with a negative one,
        // make this return false.
        mType = bundle.getInt(KEY_TYPE, -1);
        return mType >= 0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // Types outside 0-2 match no case and leave the layout's default icon and title.
        switch (mType) {
            case 0:
                im_account.setImageResource(R.mipmap.ic_pay_blank);
                tv_account_title.setText(R.string.cash_out_blank);
                break;
            case 1:
                im_account.setImageResource(R.mipmap.ic_pay_alipay);
                tv_account_title.setText(R.string.cash_out_alipay);
                break;
            case 2:
                im_account.setImageResource(R.mipmap.ic_pay_wx);
                tv_account_title.setText(R.string.cash_out_wx);
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // This is also the reload path used by onRestart and by cashOut.
        mPresenter.getCashOutAllAccountInfo();
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.layout_account)
    void bindAccount() {
        // The flag is set before launching, so whichever bind screen opens, the next onRestart
        // reloads the account info.
        isNeedRefresh = true;
        switch (mType) {
            case 0:
                BindBlankActivity.show(mContext);
                break;
            case 1:
                BindAlipayActivity.show(mContext);
                break;
            case 2:
                BindWxActivity.show(mContext);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart fires after returning from any screen; the flag limits reloads to returns from
        // a bind screen.
        if (isNeedRefresh) {
            isNeedRefresh = false;
            initData();
        }
    }

    @OnClick(R.id.btn_next)
    void cashOut() {
        // With no info yet (first load pending or failed), this asks for it again and the user
        // must tap once more after it arrives.
        if (mInfo == null) {
            initData();
            return;
        }
        // Each type checks only its own account field; a null or empty string means nothing is
        // bound for that type.
        switch (mType) {
            case 0:
                if (TextUtils.isEmpty(mInfo.getBankAccount())) {
                    showError(R.string.cash_out_bind_account_hint);
                    return;
                }
                break;
            case 1:
                if (TextUtils.isEmpty(mInfo.getAlipayAccount())) {
                    showError(R.string.cash_out_bind_account_hint);
                    return;
                }
                break;
            case 2:
                if (TextUtils.isEmpty(mInfo.getWxAccount())) {
                    showError(R.string.cash_out_bind_account_hint);
                    return;
                }
                break;
        }
        // An empty amount, an unparsable one and one below the minimum all show the same tips
        // text, which holds the minimum.
        if (TextUtils.isEmpty(edit_cash_out_money.getText().toString())) {
            showError(tv_cash_out_amount_tips.getText().toString());
            return;
        }
        double mMoney;
        try {
            // Double.valueOf also accepts forms such as "1e3" or surrounding spaces; anything else
            // throws and is reported with the tips text.
            mMoney = Double.valueOf(edit_cash_out_money.getText().toString());
        } catch (NumberFormatException e) {
            showError(tv_cash_out_amount_tips.getText().toString());
            return;
        }
        // Example: with a minimum of 10, an entry of 9.99 stops here and 10 passes.
        if (mMoney < mInfo.getMinMoney()) {
            showError(tv_cash_out_amount_tips.getText().toString());
            return;
        }
        // The presenter carries out the withdrawal and answers in onCashOut.
        mPresenter.cashOut(mMoney, mType);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cash_out;
    }

    @Override
    protected CashOutContact.Presenter initPresenter() {
        return new CashOutPresenter(this);
    }

    @Override
    public void onGetCashOutAllAccountInfo(CashOutAllAccountInfo info) {
        hideDialogLoading();

        // Stored before rendering, so cashOut can validate against it from now on.
        mInfo = info;

        tv_balance.setText(NumberFormat.double2Str(info.getBalance()));
        String tips = getString(R.string.cash_out_amount_tips);
        // The tips resource is a format pattern filled with the minimum amount; cashOut reuses
        // this rendered text as its error message.
        tv_cash_out_amount_tips.setText(String.format(tips,
                info.getMinMoney()));


        // Only the account that matches mType is shown.
        switch (mType) {
            case 0:
                tv_account.setText(info.getBankAccount());
                break;
            case 1:
                tv_account.setText(info.getAlipayAccount());
                break;
            case 2:
                tv_account.setText(info.getWxAccount());
                break;
        }
    }

    @Override
    public void onCashOut(String msg) {
        // The presenter's message is shown through showError, then the screen closes.
        showError(msg);
        finish();
    }
}
