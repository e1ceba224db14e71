/*
 * Lets the user pick one of three checkboxes, then opens CashOutActivity with the matching type.
 * select keeps the choice exclusive, initData preselects the alipay box, and next turns the
 * checked box into a type.
 */
package com.aldenex.xiaoge.activity.my;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.Activity;
import com.aldenex.xiaoge.R;

public class CashOutSelectTypeActivity extends Activity {

    @BindView(R.id.cb_alipay)
    CheckBox cb_alipay;
    @BindView(R.id.cb_wx)
    CheckBox cb_wx;
    @BindView(R.id.cb_blank)
    CheckBox cb_blank;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CashOutSelectTypeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        selectAlipay();
    }

    /**
     * The row and the checkbox itself both call this, so tapping either one selects it.
     */
    @OnClick({R.id.layout_alipay, R.id.cb_alipay})
    void selectAlipay() {
        select(cb_alipay);
    }

    @OnClick({R.id.layout_wx, R.id.cb_wx})
    void selectWx() {
        select(cb_wx);
    }

    @OnClick({R.id.layout_blank, R.id.cb_blank})
    void selectBlank() {
        select(cb_blank);
    }

    /**
     * All three boxes are cleared before the given one is checked, so exactly one stays checked;
     * tapping a box that is already checked leaves it checked.
     */
    private void select(CheckBox cb) {
        cb_alipay.setChecked(false);
        cb_wx.setChecked(false);
        cb_blank.setChecked(false);
        cb.setChecked(true);
    }

    // 与下一步共用同一个按钮
    @OnClick(R.id.btn_next)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_next)
    void next() {
        // Mapping: the alipay box gives type 1, the wx box gives 2, and anything else, including
        // the blank box, gives 0.
        if (cb_alipay.isChecked()) {
            CashOutActivity.show(mContext, 1);
        } else if (cb_wx.isChecked()) {
            CashOutActivity.show(mContext, 2);
        } else {
            CashOutActivity.show(mContext, 0);
        }
        // Closing the chooser means back from the cash-out screen does not return here.
        finish();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cash_out_select_type;
    }
}
