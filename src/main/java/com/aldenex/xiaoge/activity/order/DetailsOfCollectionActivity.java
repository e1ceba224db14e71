/*
 * Shows the details of one collection record for a work order whose id comes in the launching
 * Intent. initArgs reads the id, initData asks the presenter for the record, and
 * onGetCollectionDetail writes the formatted amounts, times, order code and optional description
 * into the bound views. All money values go through NumberFormat.double2Str and the same format
 * string.
 */
package com.aldenex.xiaoge.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.NumberFormat;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.CollectionDetail;
import com.aldenex.xiaoge.presenter.order.DetailsOfCollectionContact;
import com.aldenex.xiaoge.presenter.order.DetailsOfCollectionPresenter;

public class DetailsOfCollectionActivity extends PresenterActivity<DetailsOfCollectionContact.Presenter>
                                                        implements DetailsOfCollectionContact.View {
    /**
     * Extra key that show() and initArgs must share for the order id to arrive.
     */
    private static final String KEY_ORDER_ID="key_order_Id";

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_unlock_time)
    TextView tv_unlock_time;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;//工单金额
    @BindView(R.id.tv_service_fee)
    TextView tv_service_fee;//工单服务费
    @BindView(R.id.tv_income)
    TextView tv_income;//工单收入
    @BindView(R.id.layout_des)
    LinearLayout layout_des;
    @BindView(R.id.tv_des)
    TextView tv_des;

    private int mOrderId;

    public static void show(Context context,int orderId){
        Intent intent=new Intent();
        intent.setClass(context,DetailsOfCollectionActivity.class);
        intent.putExtra(KEY_ORDER_ID,orderId);
        context.startActivity(intent);
    }
    @Override
    protected boolean initArgs(Bundle bundle) {
        mOrderId=bundle.getInt(KEY_ORDER_ID);
        return mOrderId>0;
    }

    @Override
    protected void initData() {
        super.initData();
        // The reply is delivered to onGetCollectionDetail.
        mPresenter.getCollectionDetail(mOrderId);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_details_of_collection;
    }

    @OnClick(R.id.im_back)
    void back(){
        finish();
    }

    @Override
    protected DetailsOfCollectionContact.Presenter initPresenter() {
        return new DetailsOfCollectionPresenter(this);
    }

    @Override
    public void onGetCollectionDetail(CollectionDetail collectionDetail) {
        hideDialogLoading();

        // One format string is read once and used for all four money fields.
        String moneyFormat=getString(R.string.money_format_1);
        //工单回款金额
        tv_money.setText(String.format(moneyFormat,NumberFormat.double2Str(collectionDetail.getMoney())));
        //解锁/锁定时间
        String timeText=collectionDetail.getUnlockTime();
        // Any isLock value above zero adds the locked suffix to the unlock time, and zero or below
        // adds the unlocked suffix. For example, isLock 1 gives unlockTime followed by the locked
        // text.
        if(collectionDetail.getIsLock()>0)//锁定
            timeText+=getString(R.string.details_of_collection_lock);
        else//解锁
            timeText+=getString(R.string.details_of_collection_unlock);
        tv_unlock_time.setText(timeText);

        //创建时间
        tv_time.setText(collectionDetail.getCreateTime());
        //工单单号
        tv_order_code.setText(collectionDetail.getOrderCode());
        //工单金额
        tv_order_amount.setText(String.format(moneyFormat,NumberFormat.double2Str(collectionDetail.getOrderAmount())));
        //工单服务费
        tv_service_fee.setText(String.format(moneyFormat,NumberFormat.double2Str(collectionDetail.getServiceMoney())));
        //工单收入
        tv_income.setText(String.format(moneyFormat,NumberFormat.double2Str(collectionDetail.getMoney())));

        //描述
        String des=collectionDetail.getDes();
        // An empty or null description hides the whole row instead of showing a blank label.
        if(TextUtils.isEmpty(des))
            layout_des.setVisibility(View.GONE);
        else {
            layout_des.setVisibility(View.VISIBLE);
            tv_des.setText(des);
        }

    }
}
