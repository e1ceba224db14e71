/*
 * Shows the user's bond amount and lock period, and offers a cash-out action. initData asks the
 * presenter for the bond. onGetMyBond stores it, fills both texts and shows the cash-out view only
 * when getUnlock() is positive. Tapping that view sends the stored bond's id; onCashOut then shows
 * the returned message and closes the screen.
 */
package com.aldenex.xiaoge.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.NumberFormat;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Bond;
import com.aldenex.xiaoge.presenter.my.MyBondContact;
import com.aldenex.xiaoge.presenter.my.MyBondPresenter;

public class MyBondActivity extends PresenterActivity<MyBondContact.Presenter> implements MyBondContact.View {

    @BindView(R.id.tv_bond)
    TextView tv_bond;
    @BindView(R.id.tv_lock_time)
    TextView tv_lock_time;
    @BindView(R.id.tv_cash_out)
    TextView tv_cash_out;

    /**
     * Assigned only in onGetMyBond. cashOut reads its id, so it relies on a bond having arrived
     * first.
     */
    private Bond mBond;

    public static void show(Context context){
        Intent intent = new Intent();
        intent.setClass(context, MyBondActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_bond;
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getMyBond();
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_cash_out)
    void cashOut(){
        // The presenter receives only the bond id; onCashOut reports the outcome.
        mPresenter.cashOut(mBond.getId());
    }

    @Override
    protected MyBondContact.Presenter initPresenter() {
        return new MyBondPresenter(this);
    }

    @Override
    public void onGetMyBond(Bond bond) {
        hideDialogLoading();
        mBond = bond;
        String format = getString(R.string.money_format_0);
        // The amount goes through double2Str and is then placed into the money_format_0 resource
        // string. The start and end lock times are inserted unchanged into time_to_time_format.
        tv_bond.setText(String.format(format, NumberFormat.double2Str(bond.getAmount())));
        String format1 = getString(R.string.time_to_time_format);
        tv_lock_time.setText(String.format(format1,bond.getStartLockTime(), bond.getEndLockTime()));
        // Zero or a negative unlock value hides the cash-out view, so cashOut cannot be tapped
        // from the screen in that state.
        if (bond.getUnlock() > 0){
            tv_cash_out.setVisibility(View.VISIBLE);
        }else {
            tv_cash_out.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCashOut(String info) {
        // Shows the returned text through showError, whatever it says, and then always finishes
        // the activity.
        showError(info);
        finish();
    }
}
