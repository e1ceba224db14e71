/*
 * Collects a deposit amount typed by the user, checks it against a minimum supplied by whoever
 * opens the screen, and on success hands the amount to the payment page. show() stores the minimum
 * as an intent extra, initArgs reads it back into mMinMoney, and initWidget formats it into the
 * tip text. A text watcher trims and tidies the typed amount as it changes, and pay() parses it
 * and compares it with mMinMoney before either moving on or showing a toast.
 */
package com.aldenex.xiaoge.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.Activity;
import com.aldenex.xiaoge.MyApp;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.activity.good.PaymentPageActivity;

public class ToPayTheDepositActivity extends Activity {
    /**
     * Extra key shared by show() and initArgs; if the extra is absent, getInt yields 0 and any
     * non-negative amount then passes the check in pay().
     */
    private static final String KEY_MIN_MONEY = "key_min_money";

    /**
     * The minimum is a whole number, so a typed amount such as 99.99 is compared against an int
     * like 100.
     */
    public static void show(Context context,int minMoney) {
        Intent intent = new Intent();
        intent.setClass(context, ToPayTheDepositActivity.class);
        intent.putExtra(KEY_MIN_MONEY,minMoney);
        context.startActivity(intent);
    }
    private int mMinMoney;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.edit_money)
    EditText edit_money;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_to_pay_the_deposit;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Read before the widgets use it, because the tip text and the toast in pay() both format
        // mMinMoney.
        mMinMoney = bundle.getInt(KEY_MIN_MONEY);
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        String source = getString(R.string.pay_the_deposit_tips);
        // The tip string needs a format specifier that accepts an int, since mMinMoney is passed
        // as an Integer.
        tv_tips.setText(String.format(source,mMinMoney));
        edit_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // 删除“.”后面超过2位后的数据
                if (editable.toString().contains(".")) {
                    // Counts the characters after the dot: for "12.345" the length is 6 and the
                    // dot is at index 2, so 6 - 1 - 2 = 3 > 2 and the text is cut to "12.34".
                    // Setting the text runs this watcher again on the shorter value.
                    if (editable.length() - 1 - editable.toString().indexOf(".") > 2) {
                        CharSequence s = editable.toString().subSequence(0,
                                editable.toString().indexOf(".") + 3);
                        edit_money.setText(s);
                        edit_money.setSelection(edit_money.getText().length());// 设置新的光标所在位置
                    }
                }
                // 如果只输入了".",则在前面自动补0
                if (editable.toString().trim().substring(0).equals(".")) {
                    String s = "0" + editable;
                    edit_money.setText(s);
                    edit_money.setSelection(2);
                }

                // 如果起始位置为0,且第二位跟的不是".",则去掉开头的0
                if (editable.toString().startsWith("0") && editable.toString().trim().length() > 1) {
                    // "05" becomes "5" by dropping the leading zero; "0." is kept so decimals can follow.
                    if (!editable.toString().substring(1, 2).equals(".")) {
                        // Only reached when the text has no dot right after the leading zero; the
                        // watcher runs again on the shortened text if more zeros remain.
                        edit_money.setText(editable.toString().substring(1));
                        edit_money.setSelection(edit_money.getText().length());
                        return;
                    }
                }
            }
        });
    }

    @OnClick(R.id.im_back)
    void back(){
        finish();
    }
    @OnClick(R.id.btn_submit)
    void pay(){
        // The watcher has already limited the text to at most two decimals and removed leading
        // zeros like the one in "05".
        String money = edit_money.getText().toString();
        if(!TextUtils.isEmpty(money)){
            double price = Double.valueOf(money);
            // For example, with a minimum of 100, "99.99" fails and "100" or "150.5" passes.
            if(price >= mMinMoney){
                // Only the parsed amount is passed on; the other arguments are fixed zeros and
                // nulls. The screen closes so back navigation skips it.
                PaymentPageActivity.show(mContext,0,0,0,null,price,null,0);
                finish();
                return;
            }
        }
        // Reached when the field is empty or the amount is below the minimum.
        String source = getString(R.string.pay_the_deposit_min_hint);
        MyApp.getInstance().showToast(String.format(source,mMinMoney));
    }
}
