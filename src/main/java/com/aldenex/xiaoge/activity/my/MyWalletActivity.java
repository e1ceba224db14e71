/*
 * Shows the wallet's drawable, locked and total balances fetched by the presenter, and links to
 * cash-out, locked balance, receipts and payments, withdrawal records and bond records. initData
 * requests the wallet info, and onGetWalletInfo formats the three amounts with
 * NumberFormat.double2Str. Only the cash-out path marks the screen for a reload when the user
 * comes back. The other destinations leave the shown balances as they were.
 */
package com.aldenex.xiaoge.activity.my;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.NumberFormat;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.WalletInfo;
import com.aldenex.xiaoge.presenter.my.MyWalletContact;
import com.aldenex.xiaoge.presenter.my.MyWalletPresenter;

public class MyWalletActivity extends PresenterActivity<MyWalletContact.Presenter> implements MyWalletContact.View {

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyWalletActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_drawable_balance)
    TextView tv_drawable_balance;
    @BindView(R.id.tv_lock_balance)
    TextView tv_lock_balance;
    @BindView(R.id.tv_total_balance)
    TextView tv_total_balance;

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getWalletInfo();
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    /**
     * Set only by cashOut and read once in onRestart, so only a return from cash-out triggers a
     * refetch.
     */
    private boolean isNeedRefresh;

    @OnClick(R.id.layout_cash_out)
    void cashOut() {
        // Set before leaving so that onRestart knows the balances may have changed.
        this.isNeedRefresh = true;
        CashOutSelectTypeActivity.show(mContext);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (isNeedRefresh) {
            // Cleared before reloading, so a later restart without a cash-out does not refetch.
            isNeedRefresh = false;
            initData();
        }
    }

    @OnClick(R.id.layout_lock_balance)
    void lockBalance() {
        LockBalanceActivity.show(mContext);
    }

    @OnClick(R.id.layout_details_of_receipts_and_payments)
    void detailsOfReceiptsAndPayments() {
        DetailsOfReceiptsAndPaymentsActivity.show(mContext);
    }

    @OnClick(R.id.layout_withdrawals_record)
    void withdrawalsRecord() {
        WithdrawalsRecordActivity.show(mContext);
    }

    @OnClick(R.id.layout_bond_record)
    void bondRecords() {
        BondPaymentRecordActivity.show(mContext);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected MyWalletContact.Presenter initPresenter() {
        return new MyWalletPresenter(this);
    }

    @Override
    public void onGetWalletInfo(WalletInfo walletInfo) {
        hideDialogLoading();
        // walletInfo must be non-null here because its getters are called directly. Each double
        // amount is turned into text by double2Str.
        tv_drawable_balance.setText(NumberFormat.double2Str(walletInfo.getDrawableBalance()));
        // The locked-balance view shows the frozen balance.
        tv_lock_balance.setText(NumberFormat.double2Str(walletInfo.getFrozenBalance()));
        tv_total_balance.setText(NumberFormat.double2Str(walletInfo.getTotalBalance()));
    }
}
