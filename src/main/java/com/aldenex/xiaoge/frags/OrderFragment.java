/*
 * Shows a summary of order counts and links to the order list screens. The first init shows a
 * loading indicator. initData, which also runs on pull-to-refresh and on reInitData, asks the
 * presenter for an OrderSurvey. onGetOrderSurvey then fills three badge counts and six status
 * lines and calls hideDialogLoading, which ends both the loading dialog and the refresh spinner.
 * Each clickable layout opens a list activity; the six status rows all open
 * ProcessOrderListActivity and differ only in the status string they pass.
 */
package com.aldenex.xiaoge.frags;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterFragment;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.activity.order.CommentListActivity;
import com.aldenex.xiaoge.activity.order.ComplaintListActivity;
import com.aldenex.xiaoge.activity.order.ProcessOrderListActivity;
import com.aldenex.xiaoge.activity.order.RefundListActivity;
import com.aldenex.xiaoge.bean.api.OrderSurvey;
import com.aldenex.xiaoge.presenter.frags.OrderContact;
import com.aldenex.xiaoge.presenter.frags.OrderPresenter;

public class OrderFragment extends PresenterFragment<OrderContact.Presenter> implements OrderContact.View{

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.tv_refund_num) TextView tv_refund_num;
    @BindView(R.id.tv_complaint_num) TextView tv_complaint_num;
    @BindView(R.id.tv_comment_num) TextView tv_comment_num;

    @BindView(R.id.tv_to_make_appointments) TextView tv_to_make_appointments;
    @BindView(R.id.tv_drop_in) TextView tv_drop_in;
    @BindView(R.id.tv_receivables) TextView tv_receivables;
    @BindView(R.id.tv_to_be_completed) TextView tv_to_be_completed;
    @BindView(R.id.tv_successful_trade) TextView tv_successful_trade;
    @BindView(R.id.tv_transaction_closed) TextView tv_transaction_closed;

    /**
     * Upper limit for badge text, read from an integer resource when the view is bound. getNum
     * shows any larger count as this value followed by "+".
     */
    @BindInt(R.integer.public_num_max_num)int bigNum;

    @Override
    protected void onFirstInit() {
        super.onFirstInit();
        // showLoading runs only on first init. Later reloads from pull-to-refresh rely on the
        // SwipeRefreshLayout's own spinner instead.
        showLoading();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // A pull gesture reruns initData. The spinner stays visible until hideDialogLoading turns
        // it off after the survey arrives.
        refreshLayout.setOnRefreshListener(this::initData);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getOrderSurvey();
    }

    @Override
    public void reInitData() {
        super.reInitData();
        // initData dereferences mPresenter, so a reload is skipped while mPresenter is still null.
        if (mPresenter!=null){
            initData();
        }
    }

    @Override
    protected void hideDialogLoading() {
        super.hideDialogLoading();
        // This extends the base hide so it also ends a pull-to-refresh. setRefreshing(false) is
        // sent only when a refresh is actually showing.
        if (refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
    }

    @OnClick(R.id.layout_refund)
    void refund(){
        RefundListActivity.show(mContext);
    }

    @OnClick(R.id.layout_complaint)
    void complaint(){
        ComplaintListActivity.show(mContext);
    }

    @OnClick(R.id.layout_comment)
    void layout_comment(){
        CommentListActivity.show(mContext);
    }

    /**
     * The six status rows open the same list screen. The string passed selects which orders are
     * shown and is sent exactly as written.
     */
    @OnClick(R.id.layout_to_make_appointments)
    void toMakeAppointments(){
        ProcessOrderListActivity.show(mContext,"WAITAPPOINT");
    }

    @OnClick(R.id.layout_drop_in)
    void dropIn(){
        ProcessOrderListActivity.show(mContext,"WAITDOOR");
    }
    @OnClick(R.id.layout_receivables)
    void receivables(){
        ProcessOrderListActivity.show(mContext,"WAITRECEIVE");
    }

    @OnClick(R.id.layout_to_be_completed)
    void toBeCompleted(){
        ProcessOrderListActivity.show(mContext,"WAITFINISH");
    }

    @OnClick(R.id.layout_successful_trade)
    void successfulTrade(){
        ProcessOrderListActivity.show(mContext,"FINISHD");
    }

    @OnClick(R.id.layout_transaction_closed)
    void transactionClosed(){
        ProcessOrderListActivity.show(mContext,"COLSED");
    }

    @Override
    protected OrderContact.Presenter initPresenter() {
        return new OrderPresenter(OrderFragment.this);
    }

    /**
     * orderSurvey is dereferenced without a check, so the presenter must deliver a non-null
     * object. Loading is hidden first, before the views are filled.
     */
    @Override
    public void onGetOrderSurvey(OrderSurvey orderSurvey) {
        hideDialogLoading();
        tv_refund_num.setText(getNum(orderSurvey.getRefundNum()));
        // A count of zero or less hides the badge with GONE so it takes up no space. Its text is
        // still set beforehand.
        if (orderSurvey.getRefundNum()>0){
           tv_refund_num.setVisibility(View.VISIBLE);
        }else {
            tv_refund_num.setVisibility(View.GONE);
        }

        tv_complaint_num.setText(getNum(orderSurvey.getComplaintNum()));
        if (orderSurvey.getComplaintNum()>0){
            tv_complaint_num.setVisibility(View.VISIBLE);
        }else {
            tv_complaint_num.setVisibility(View.GONE);
        }

        tv_comment_num.setText(getNum(orderSurvey.getCommentNum()));
        if (orderSurvey.getCommentNum()>0){
            tv_comment_num.setVisibility(View.VISIBLE);
        }else {
            tv_comment_num.setVisibility(View.GONE);
        }

        // The resource format takes the count as its argument. The result must contain "("
        // followed later by ")", because getSpannableString colors the text between them.
        String to_make_appointments = String.format(getString(R.string.main_order_to_make_appointments),orderSurvey.getToMakeAppointmentsNum());
        tv_to_make_appointments.setText(getSpannableString(to_make_appointments));

        String drop_in = String.format(getString(R.string.main_order_drop_in),orderSurvey.getDropInNum());
        tv_drop_in.setText(getSpannableString(drop_in));

        String receivables = String.format(getString(R.string.main_order_receivables),orderSurvey.getReceivablesNum());
        tv_receivables.setText(getSpannableString(receivables));

        String to_be_completed = String.format(getString(R.string.main_order_to_be_completed),orderSurvey.getToBeCompletedNum());
        tv_to_be_completed.setText(getSpannableString(to_be_completed));

        String successful_trade = String.format(getString(R.string.main_order_successful_trade),orderSurvey.getSuccessfulTradeNum());
        tv_successful_trade.setText(getSpannableString(successful_trade));

        String transaction_closed = String.format(getString(R.string.main_order_transaction_closed),orderSurvey.getTransactionClosedNum());
        tv_transaction_closed.setText(getSpannableString(transaction_closed));
    }

    /**
     * The limit is inclusive. With bigNum 99: 5 gives "5", 99 gives "99", and 150 gives "99+".
     */
    private String getNum(int num){
        if (num<=bigNum){
            return String.valueOf(num);
        }else {
            return bigNum + "+";
        }
    }

    /**
     * Colors text orange from the first "(" up to, but not including, the first ")". For "Waiting
     * (12)", "(" is at index 8 and ")" is at index 11, so "(12" is colored and ")" keeps the
     * default color. If either bracket is absent, indexOf returns -1 and setSpan rejects the
     * range. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge uncolored.
     */
    private SpannableString getSpannableString(String string){
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.orange)),string.indexOf("("),string.indexOf(")"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_order;
    }

}
