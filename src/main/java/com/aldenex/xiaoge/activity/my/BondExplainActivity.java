/*
 * Shows the deposit terms and sends the user on to pay the deposit. initData fetches the bond
 * requirement, whose minimum amount and two proportions fill the tips text. submit continues only
 * once that requirement has arrived and the agreement box is checked.
 */
package com.aldenex.xiaoge.activity.my;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.activity.WebActivity;
import com.aldenex.xiaoge.bean.api.BondRequirement;
import com.aldenex.xiaoge.presenter.my.BondExplainContact;
import com.aldenex.xiaoge.presenter.my.BondExplainPresenter;

public class BondExplainActivity extends PresenterActivity<BondExplainContact.Presenter> implements BondExplainContact.View {

    @BindView(R.id.cb_agree)
    CheckBox cb_agree;
    @BindView(R.id.tv_about_bond_tips)
    TextView tv_about_bond_tips;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BondExplainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();

        mPresenter.getBondRequirement();
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.layout_clause)
    void toggleAgree() {
        // The whole clause row toggles the checkbox, not only the box itself.
        cb_agree.setChecked(!cb_agree.isChecked());
    }

    @OnClick(R.id.tv_clause)
    void seeClause() {
        WebActivity.show(mContext, 9);
    }

    private BondRequirement mBondRequirement;

    @OnClick(R.id.btn_submit)
    void submit() {
        // Without the requirement there is no amount to pay, so the tap only retries the fetch.
        if (mBondRequirement == null) {
            initData();
            return;
        }

        if (cb_agree.isChecked()) {
            // The minimum amount is passed on as an Integer parsed from getMinMoney, and this
            // screen closes so that going back skips it.
            ToPayTheDepositActivity.show(mContext, Integer.valueOf(mBondRequirement.getMinMoney()));
            finish();
        } else {
            showError(R.string.bond_explain_agree_clause_hint);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_bond_explain;
    }

    @Override
    protected BondExplainContact.Presenter initPresenter() {
        return new BondExplainPresenter(this);
    }

    @Override
    public void onGetBondRequirement(BondRequirement bondRequirement) {
        hideDialogLoading();

        // Stored for submit, which refuses to proceed while this is null.
        mBondRequirement = bondRequirement;

        String tips = getString(R.string.bond_explain_about_bond_tips);
        // The arguments fill the resource's placeholders in order: minimum amount, before
        // proportion, after proportion.
        tips = String.format(tips, bondRequirement.getMinMoney(), bondRequirement.getBeforeProportion()
                , bondRequirement.getAfterProportion());
        tv_about_bond_tips.setText(tips);
    }
}
