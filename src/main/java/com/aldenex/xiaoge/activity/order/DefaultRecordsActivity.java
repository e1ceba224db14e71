/*
 * Lists the user's default records in two tabs, pending payment and paid, each backed by its own
 * RecyclerView, adapter, empty view, loading footer, no-more footer and page counters. initData
 * resets both tabs and requests page data for each. The presenter returns results through
 * onGetPendingPaymentList and onGetPaidList, which append rows and store the page counters.
 * Scrolling to the bottom of the shared NestedScrollView asks for the next page of whichever tab
 * is selected. Pull-to-refresh calls initData. Paying a pending record sets a flag so that the
 * lists reload when the user comes back to this screen.
 */
package com.aldenex.xiaoge.activity.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.widget.EmptyView;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.activity.WebActivity;
import com.aldenex.xiaoge.activity.good.PaymentPageActivity;
import com.aldenex.xiaoge.bean.api.DefaultRecord;
import com.aldenex.xiaoge.presenter.order.DefaultRecordsContact;
import com.aldenex.xiaoge.presenter.order.DefaultRecordsPresenter;
import com.aldenex.xiaoge.viewHolder.DefaultRecordViewHolder;

import java.util.List;

public class DefaultRecordsActivity extends PresenterActivity<DefaultRecordsContact.Presenter>
        implements DefaultRecordsContact.View, DefaultRecordViewHolder.CallBack {

    /**
     * The tab button currently chosen; the scroll listener compares it by identity to decide which
     * list to page.
     */
    TextView selectTv;

    @BindView(R.id.btn_pending_payment)
    TextView btn_pending_payment;
    @BindView(R.id.btn_paid)
    TextView btn_paid;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.scrollLayout)
    NestedScrollView scrollLayout;

    @BindView(R.id.layout_pending_payment)
    LinearLayout layout_pending_payment;
    @BindView(R.id.recycler_pending_payment)
    RecyclerView recycler_pending_payment;
    private RecyclerAdapter<DefaultRecord> adapterPendingPayment;
    @BindView(R.id.empty_pending_payment)
    EmptyView empty_pending_payment;
    @BindView(R.id.layout_pending_payment_loading)
    LinearLayout layout_pending_payment_loading;
    @BindView(R.id.layout_pending_payment_no_more)
    LinearLayout layout_pending_payment_no_more;
    /**
     * Last page number reported for the pending list, and the total number of pages; both are 0
     * until the first response arrives.
     */
    private int currentPendingPayment;
    private int totalPendingPayment;

    @BindView(R.id.layout_paid)
    LinearLayout layout_paid;
    @BindView(R.id.recycler_paid)
    RecyclerView recycler_paid;
    private RecyclerAdapter<DefaultRecord> adapterPaid;
    @BindView(R.id.empty_paid)
    EmptyView empty_paid;
    @BindView(R.id.layout_paid_loading)
    LinearLayout layout_paid_loading;
    @BindView(R.id.layout_paid_no_more)
    LinearLayout layout_paid_no_more;
    private int currentPaid;
    private int totalPaid;

    public static void show(Context context){
        Intent intent=new Intent();
        intent.setClass(context,DefaultRecordsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Set by immediatePayment before the payment screen opens, and consumed once in onRestart so
     * that returning reloads both lists.
     */
    private boolean isNeedRefresh;
    @Override
    protected void onRestart() {
        super.onRestart();
        if(isNeedRefresh){
            isNeedRefresh=false;
            initData();
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        //待缴款
        empty_pending_payment.setView(recycler_pending_payment);
        recycler_pending_payment.setAdapter(adapterPendingPayment=new RecyclerAdapter<DefaultRecord>() {
            @Override
            protected int getItemViewType(int position, DefaultRecord defaultRecord) {
                return R.layout.cell_default_records_item;
            }

            @Override
            protected ViewHolder<DefaultRecord> onCreateViewHolder(View root, int viewType) {
                // Only the pending list's holders get this activity as their CallBack, so
                // immediatePayment can only come from that tab's rows.
                return new DefaultRecordViewHolder(root,DefaultRecordsActivity.this);
            }
        });

        //已缴款
        empty_paid.setView(recycler_paid);
        recycler_paid.setAdapter(adapterPaid=new RecyclerAdapter<DefaultRecord>() {
            @Override
            protected int getItemViewType(int position, DefaultRecord defaultRecord) {
                return R.layout.cell_default_records_item;
            }

            @Override
            protected ViewHolder<DefaultRecord> onCreateViewHolder(View root, int viewType) {
                // The paid list's holders are built without a callback.
                return new DefaultRecordViewHolder(root);
            }
        });

        //下拉刷新
        refreshLayout.setOnRefreshListener(this::initData);

        //加载加多
        scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Acts only on downward scrolls, so scrolling back up near the bottom does not request
            // another page.
            if (scrollY > oldScrollY) {
                // Bottom is reached when scrollY equals the content height minus the viewport
                // height. With 2400 px of content in a 1600 px viewport, that is scrollY 800. An
                // exact match is required.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if(selectTv==btn_pending_payment) {
                        // A visible loading footer marks a request as in flight, which stops one
                        // list from being requested twice at the same time.
                        if(layout_pending_payment_loading.getVisibility()==View.VISIBLE)return;
                        // Once the stored page reaches the total, no more requests are made.
                        // Before the first response, both values are 0, so this returns too.
                        if (currentPendingPayment >= totalPendingPayment) return;
                        layout_pending_payment_loading.setVisibility(View.VISIBLE);
                        mPresenter.getPendingPaymentList(currentPendingPayment);
                    }else {
                        if(layout_paid_loading.getVisibility()==View.VISIBLE)return;
                        if(currentPaid>=totalPaid)return;
                        layout_paid_loading.setVisibility(View.VISIBLE);
                        mPresenter.getPaidList(currentPaid);
                    }
                }
            }
        });

        // 默认选择待缴款
        selectStatus(btn_pending_payment);
    }
    @Override
    protected void initData() {
        // Refreshing clears both tabs, not just the visible one.
        super.initData();

        //重置待缴款
        currentPendingPayment=0;
        totalPendingPayment=0;
        layout_pending_payment_no_more.setVisibility(View.GONE);
        // Showing the loading footer here also blocks the scroll listener from sending a duplicate
        // request while this one is pending.
        layout_pending_payment_loading.setVisibility(View.VISIBLE);
        adapterPendingPayment.clear();
        mPresenter.getPendingPaymentList(currentPendingPayment);//请求待缴款数据

        //重置已缴款
        currentPaid=0;
        totalPaid=0;
        layout_paid_no_more.setVisibility(View.GONE);
        layout_paid_loading.setVisibility(View.VISIBLE);
        adapterPaid.clear();
        mPresenter.getPaidList(currentPaid);//请求已缴款数据
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_default_records;
    }

    @OnClick(R.id.im_back)
    void back(){
        finish();
    }

    /**
     * Used both as the click handler for either tab button and directly by initWidget.
     */
    @OnClick({R.id.btn_pending_payment,R.id.btn_paid})
    void selectStatus(TextView textView){

        selectTv=textView;

        // Both buttons are set to the inactive style first, and then only the chosen one is
        // highlighted. This keeps exactly one tab looking active.
        btn_pending_payment.setTextColor(ContextCompat.getColor(mContext, R.color.text_hint));
        btn_pending_payment.setBackgroundResource(R.mipmap.bg_order_type_not_active);
        btn_paid.setTextColor(ContextCompat.getColor(mContext, R.color.text_hint));
        btn_paid.setBackgroundResource(R.mipmap.bg_order_type_not_active);

        textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_dark));
        textView.setBackgroundResource(R.mipmap.bg_order_type_active);


        // Both panels are hidden and then the one matching selectTv is shown. A TextView that is
        // neither button leaves both panels hidden.
        layout_pending_payment.setVisibility(View.GONE);
        layout_paid.setVisibility(View.GONE);

        if(selectTv==btn_pending_payment){
            layout_pending_payment.setVisibility(View.VISIBLE);
        }else if(selectTv==btn_paid){
            layout_paid.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.tv_default_violation_rules)
    void seeRules(){
        WebActivity.show(mContext,7);
    }

    @Override
    protected void hideDialogLoading() {
        // Either list's response clears the refresh spinner and both loading footers, not only its
        // own.
        super.hideDialogLoading();
        if(refreshLayout.isRefreshing())refreshLayout.setRefreshing(false);
        layout_pending_payment_loading.setVisibility(View.GONE);
        layout_paid_loading.setVisibility(View.GONE);
    }

    @Override
    protected DefaultRecordsContact.Presenter initPresenter() {
        return new DefaultRecordsPresenter(this);
    }

    @Override
    public void onGetPendingPaymentList(List<DefaultRecord> defaultRecords, int currentPage, int totalPage) {
        hideDialogLoading();
        // New rows are appended after those already loaded, and then the page counters are
        // replaced with the server's values.
        adapterPendingPayment.add(defaultRecords);
        this.currentPendingPayment =currentPage;
        this.totalPendingPayment =totalPage;
        
        if(adapterPendingPayment.getItemCount()>0){
            empty_pending_payment.ok();
            
            // For example, currentPage 3 with totalPage 3 shows the no-more footer, and the scroll
            // listener stops at its page check.
            if(currentPendingPayment>=totalPendingPayment)
                layout_pending_payment_no_more.setVisibility(View.VISIBLE);
            
        }else {
            // The error state is shown only when the list has no rows at all after this response.
            empty_pending_payment.error();
        }
    }

    @Override
    public void onGetPaidList(List<DefaultRecord> defaultRecords, int currentPage, int totalPage) {
        hideDialogLoading();
        // Same flow as the pending list, applied to the paid tab's adapter, counters and footers.
        adapterPaid.add(defaultRecords);
        this.currentPaid =currentPage;
        this.totalPaid =totalPage;

        if(adapterPaid.getItemCount()>0){
            empty_paid.ok();

            if(currentPaid>=totalPaid)
                layout_paid_no_more.setVisibility(View.VISIBLE);

        }else {
            empty_paid.error();
        }
    }


    @Override
    public void immediatePayment(DefaultRecord defaultRecord) {
        // The flag is set before leaving, so onRestart reloads the lists after the payment screen
        // closes.
        isNeedRefresh=true;
        // Only the record's amount and id are passed to the payment screen; the other arguments
        // are zeros and nulls.
        PaymentPageActivity.show(mContext,0
        ,0,0,null
        ,defaultRecord.getAmount(),null,defaultRecord.getId());

    }
}
