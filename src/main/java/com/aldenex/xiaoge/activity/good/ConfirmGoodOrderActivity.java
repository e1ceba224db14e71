/*
 * Confirmation screen before paying for one good. It shows the good's image, name, unit price,
 * quantity, total and delivery address, then hands off to PaymentPageActivity. The good and
 * quantity arrive as extras checked in initArgs. The address first comes from the presenter
 * through onGetAddress. It can be replaced by picking from AddressListActivity, whose result is
 * fed into the same onGetAddress. mAddress stays null until an address arrives, and paying is
 * refused until then.
 */
package com.aldenex.xiaoge.activity.good;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.GlideUtil;
import com.jalnonix.tong.util.NumberFormat;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Address;
import com.aldenex.xiaoge.bean.api.Good;
import com.aldenex.xiaoge.presenter.good.ConfirmGoodOrderContact;
import com.aldenex.xiaoge.presenter.good.ConfirmGoodOrderPresenter;

public class ConfirmGoodOrderActivity extends PresenterActivity<ConfirmGoodOrderContact.Presenter>
        implements ConfirmGoodOrderContact.View {
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.im_image)
    ImageView im_image;
    @BindView(R.id.tv_good_title)
    TextView tv_good_title;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.edit_msg)
    EditText edit_msg;
    private Good mGood;
    /**
     * Always positive once initArgs has accepted the extras.
     */
    private int num;
    private static final String KEY_GOOD = "key_good";
    private static final String KEY_NUM = "key_num";
    /**
     * Identifies the address-picker result in onActivityResult.
     */
    private static final int SELECT_REQUEST_CODE = 66;
    /**
     * Null until onGetAddress receives a non-null address. toPay checks it.
     */
    private Address mAddress;

    public static void show(Context context, Good good, int num) {
        Intent intent = new Intent();
        intent.setClass(context, ConfirmGoodOrderActivity.class);
        intent.putExtra(KEY_GOOD, good);
        intent.putExtra(KEY_NUM, num);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        mGood = bundle.getParcelable(KEY_GOOD);
        num = bundle.getInt(KEY_NUM);
        // Rejects a missing good, a non-positive id or a quantity below 1. For example, num 0
        // returns false.
        return mGood != null && mGood.getId() > 0 && num > 0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        GlideUtil.displayImageCenterCrop(mContext, mGood.getImage(), im_image);
        tv_good_title.setText(mGood.getName());
        String moneyFormat = getString(R.string.money_format_0);
        tv_price.setText(String.format(moneyFormat, NumberFormat.double2Str(mGood.getPrice())));
        // The total is the unit price times the quantity, e.g. 12.5 × 3 = 37.5, before double2Str
        // formats it.
        tv_total_price.setText(String.format(moneyFormat, NumberFormat.double2Str(mGood.getPrice() * num)));

        tv_num.setText(String.format(getString(R.string.money_format_num), num));

        // The name line shows an add-address prompt until onGetAddress replaces it with a
        // consignee.
        tv_user_name.setText(R.string.confirm_good_order_add_address);
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter answers through onGetAddress, which may pass null to leave the prompt in
        // place.
        mPresenter.getAddress();
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.layout_select_address)
    void selectAddress() {
        // The picked address returns through onActivityResult with SELECT_REQUEST_CODE.
        AddressListActivity.show(mContext, SELECT_REQUEST_CODE);
    }

    @OnClick(R.id.btn_to_pay)
    void toPay() {
        if (mAddress == null) {
            showError(R.string.confirm_good_order_to_select_address);
            return;
        }
        String msg = edit_msg.getText().toString();
        // Passes the good id, the address id, the quantity, the note and the same
        // price-times-quantity total shown on screen. The trailing null and 0 are passed as they
        // stand.
        PaymentPageActivity.show(mContext, this.mGood.getId(), mAddress.getId(), num,
                msg, mGood.getPrice() * num, null, 0);
        // This screen closes after the handoff, so going back from payment does not return here.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current address unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_REQUEST_CODE) {
                // The picked address goes through the same method as the presenter's result, so
                // both share one display path.
                onGetAddress((Address) data.getExtras().getParcelable("select_address_result"));
            }
        }
    }

    @Override
    protected ConfirmGoodOrderContact.Presenter initPresenter() {
        return new ConfirmGoodOrderPresenter(this);
    }

    @Override
    public void onGetAddress(Address address) {
        // The loader is hidden before the null check, so a null address still ends the loading
        // state.
        hideDialogLoading();
        if (address == null) {
            return;
        }
        this.mAddress = address;
        tv_user_name.setText(address.getConsignee());
        tv_user_phone.setText(address.getMobile());
        // Street address and house number are joined with no separator.
        tv_address.setText(address.getAddress() + address.getHouseNumber());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_confirm_good_order;
    }
}
