/*
 * Shows one goods order identified by its order number, along with actions that depend on the
 * order's status code. initData requests the detail, and onGetGoodOrderDetail stores the order,
 * fills the fields and picks which buttons to show. Cancel, delete and confirm-receipt send only
 * the order number to the presenter. Their callbacks show the returned message and then either
 * reload the order or, after deletion, close the screen. Pay and view-logistics need the loaded
 * order in mGoodOrder and request the detail again while it is still null.
 */
package com.aldenex.xiaoge.activity.good;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.GlideUtil;
import com.jalnonix.tong.util.NumberFormat;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.GoodOrder;
import com.aldenex.xiaoge.dialog.LogisticsDialog;
import com.aldenex.xiaoge.presenter.good.GoodOrderDetailContact;
import com.aldenex.xiaoge.presenter.good.GoodOrderDetailPresenter;

public class GoodOrderDetailActivity extends PresenterActivity<GoodOrderDetailContact.Presenter> implements GoodOrderDetailContact.View {

    private static final String KEY_GOOD_ORDER_SN = "key_good_order_sn";

    /**
     * The order number must be non-empty, or initArgs rejects the launch.
     */
    public static void show(Context context, String goodOrderSn) {
        Intent intent = new Intent();
        intent.putExtra(KEY_GOOD_ORDER_SN, goodOrderSn);
        intent.setClass(context, GoodOrderDetailActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_status_des)
    TextView tv_status_des;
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
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.tv_good_order_code)
    TextView tv_good_order_code;
    @BindView(R.id.tv_good_order_msg)
    TextView tv_good_order_msg;
    @BindView(R.id.tv_pay_method)
    TextView tv_pay_method;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;

    @BindView(R.id.layout_btn_group)
    LinearLayout layout_btn_group;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_view_Logistics)
    TextView tv_view_Logistics;
    @BindView(R.id.tv_confirm_receipt)
    TextView tv_confirm_receipt;

    private String mGoodOrderSn;
    /**
     * Stays null until the first detail callback; pay and viewLogistics read the amount and
     * shipping data from it.
     */
    private GoodOrder mGoodOrder;

    @Override
    protected boolean initArgs(Bundle bundle) {
        mGoodOrderSn = bundle.getString(KEY_GOOD_ORDER_SN);
        // TextUtils.isEmpty is true for both null and "", so a missing extra and an empty string
        // are both rejected.
        return !TextUtils.isEmpty(mGoodOrderSn);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getGoodOrderDetail(mGoodOrderSn);
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_cancel)
    void cancel() {
        // Needs only the order number, so it works before the detail has loaded. The result
        // arrives in onCancelGoodOrder, which reloads.
        mPresenter.cancelGoodOrder(mGoodOrderSn);
    }

    @OnClick(R.id.tv_pay)
    void pay() {
        if (mGoodOrder == null) {
            initData();
            return;
        }
        // Passes the loaded order's amount and number to the payment screen, then closes this one
        // so that back does not return here.
        PaymentPageActivity.show(mContext, 0, 0, 0, null, mGoodOrder.getAmount(), mGoodOrderSn, 0);
        finish();
    }

    @OnClick(R.id.tv_delete)
    void delete() {
        mPresenter.deleteGoodOrder(mGoodOrderSn);
    }

    @OnClick(R.id.tv_view_Logistics)
    void viewLogistics() {
        if (mGoodOrder == null) {
            initData();
            return;
        }
        // The dialog gets the shipping name and code from the loaded order.
        new LogisticsDialog(mContext, mGoodOrder.getShippingName(), mGoodOrder.getShippingCode()).show();
    }

    @OnClick(R.id.tv_confirm_receipt)
    void confirmReceipt() {
        mPresenter.confirmReceipt(mGoodOrderSn);
    }

    @Override
    protected GoodOrderDetailContact.Presenter initPresenter() {
        return new GoodOrderDetailPresenter(this);
    }

    @Override
    public void onGetGoodOrderDetail(GoodOrder goodOrder) {
        hideDialogLoading();
        mGoodOrder = goodOrder;
        tv_status.setText(goodOrder.getStatusName());
        tv_status_des.setText(goodOrder.getStatusDes());
        tv_user_name.setText(goodOrder.getUserName());
        tv_user_phone.setText(goodOrder.getUserPhone());
        // The address and house number are joined with no separator between them.
        tv_address.setText(goodOrder.getUserAddress() + goodOrder.getUserHouseNumber());
        GlideUtil.displayImageCenterCrop(mContext, goodOrder.getGoodImage(), im_image);
        tv_good_title.setText(goodOrder.getGoodTitle());
        String moneyFormat = getString(R.string.money_format_0);
        tv_price.setText(String.format(moneyFormat, NumberFormat.double2Str(goodOrder.getGoodPrice())));
        tv_total_price.setText(String.format(moneyFormat, NumberFormat.double2Str(goodOrder.getAmount())));
        String numFormat = getString(R.string.money_format_num);
        // The quantity is formatted through the money_format_num string resource.
        tv_num.setText(String.format(numFormat, goodOrder.getGoodNum()));
        tv_good_order_code.setText(goodOrder.getSn());
        tv_good_order_msg.setText(goodOrder.getUserMsg());
        tv_pay_method.setText(goodOrder.getPayMethod());
        tv_create_time.setText(goodOrder.getCreateTime());
        tv_pay_time.setText(goodOrder.getPayTime());
        // Every action button is hidden and the group made visible first. This stops a reload
        // after cancel or confirm from leaving buttons from the previous status.
        layout_btn_group.setVisibility(View.VISIBLE);
        tv_cancel.setVisibility(View.GONE);
        tv_pay.setVisibility(View.GONE);
        tv_delete.setVisibility(View.GONE);
        tv_view_Logistics.setVisibility(View.GONE);
        tv_confirm_receipt.setVisibility(View.GONE);
        // Status 0 shows cancel and pay, status 1 hides the whole button bar, and status 2 shows
        // logistics and confirm receipt. Any other code shows only delete.
        if (goodOrder.getStatus() == 0 || goodOrder.getStatus() == 1 || goodOrder.getStatus() == 2) {
            if (goodOrder.getStatus() == 0) {
                tv_cancel.setVisibility(View.VISIBLE);
                tv_pay.setVisibility(View.VISIBLE);
            } else if (goodOrder.getStatus() == 1) {
                layout_btn_group.setVisibility(View.GONE);
            } else if (goodOrder.getStatus() == 2) {
                tv_view_Logistics.setVisibility(View.VISIBLE);
                tv_confirm_receipt.setVisibility(View.VISIBLE);
            }
        } else {
            tv_delete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancelGoodOrder(String message) {
        // Shows the presenter's message through showError, then reloads so the fields and buttons
        // reflect the new status.
        showError(message);
        initData();
    }

    @Override
    public void onDeleteGoodOrder(String message) {
        showError(message);
        // The deleted order has nothing left to reload, so the screen closes after showing the
        // message.
        finish();
    }

    @Override
    public void onConfirmReceipt(String message) {
        showError(message);
        // Reloading after confirmation redraws the status text and buttons for the order's new
        // status code.
        initData();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_good_order_detail;
    }
}
