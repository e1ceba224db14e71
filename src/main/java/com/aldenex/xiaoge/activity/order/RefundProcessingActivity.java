/*
 * Shows how one refund is being handled: the order and refund amounts, the reason, the description
 * and a list of processing actions. The refund id comes from the launching intent; initArgs
 * rejects ids that are not positive. initData asks the presenter for the data once, and
 * onGetComplaintProcessing fills the text views and appends the actions. The adapter chooses a
 * top, middle or bottom cell layout from each row's position.
 */
package com.aldenex.xiaoge.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.NumberFormat;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.OrderProcessingAction;
import com.aldenex.xiaoge.bean.api.OrderRefundProcessing;
import com.aldenex.xiaoge.presenter.order.RefundProcessingContact;
import com.aldenex.xiaoge.presenter.order.RefundProcessingPresenter;
import com.aldenex.xiaoge.viewHolder.ProcessingItemViewHolder;

public class RefundProcessingActivity extends PresenterActivity<RefundProcessingContact.Presenter>
        implements RefundProcessingContact.View {
    /**
     * Intent extra key shared by show() and initArgs.
     */
    private static final String KEY_REFUND_ID = "key_refund_id";
    private RecyclerAdapter<OrderProcessingAction> adapter;
    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;
    @BindView(R.id.tv_refund_amount)
    TextView tv_refund_amount;
    @BindView(R.id.tv_refund_reason)
    TextView tv_refund_reason;
    @BindView(R.id.tv_detailed_description)
    TextView tv_detailed_description;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private int mRefundId;

    /**
     * Puts the refund id into the intent for initArgs to read back.
     */
    public static void show(Context context, int refund_id) {
        Intent intent = new Intent();
        intent.setClass(context, RefundProcessingActivity.class);
        intent.putExtra(KEY_REFUND_ID, refund_id);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // getInt yields 0 when the extra is absent, so a missing id fails the check below.
        mRefundId = bundle.getInt(KEY_REFUND_ID);
        return mRefundId > 0;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_refund_processing;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The adapter is created without arguments and gets no item listener here, so rows are
        // display-only.
        recycler.setAdapter(adapter = new RecyclerAdapter<OrderProcessingAction>() {

            @Override
            protected int getItemViewType(int position, OrderProcessingAction bean) {
                // Position 0 is tested first, so a single-row list uses the top layout. With three
                // rows, they get top, center and bottom in that order.
                if (position == 0) return R.layout.cell_processing_top;
                // Reads the adapter field inside its own method. This works because the field is
                // assigned before RecyclerView asks for any view type.
                if (position == (adapter.getItemCount() - 1)) return R.layout.cell_processing_bottom;
                return R.layout.cell_processing_center;
            }

            @Override
            protected ViewHolder<OrderProcessingAction> onCreateViewHolder(View root, int viewType) {
                return new ProcessingItemViewHolder(root);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getComplaintProcessing(mRefundId);
    }

    /**
     * 返回
     */
    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @Override
    protected RefundProcessingContact.Presenter initPresenter() {
        return new RefundProcessingPresenter(this);
    }

    @Override
    public void onGetComplaintProcessing(OrderRefundProcessing processing) {
        // Both money values go through double2Str first and then through the same money_format_1
        // pattern.
        hideDialogLoading();
        final String format = getString(R.string.money_format_1);
        tv_order_amount.setText(String.format(format, NumberFormat.double2Str(processing.getOrderAmount())));
        tv_refund_amount.setText(String.format(format, NumberFormat.double2Str(processing.getRefundMoney())));
        tv_refund_reason.setText(processing.getReason());
        tv_detailed_description.setText(processing.getDescribe());
        // Appends the actions to whatever the adapter already holds.
        adapter.add(processing.getActions());
    }
}
