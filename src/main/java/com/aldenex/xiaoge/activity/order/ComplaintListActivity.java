/*
 * Shows complaint orders in two tabs, all and processing, each with its own adapter, page
 * counters, loading footer and no-more footer. initData resets both tabs and asks the presenter
 * for page 0 of each. The presenter answers through onGetAllList and onGetProcessingList, which
 * append rows, store the returned page numbers, write the counts into the tab labels and switch
 * the empty views. Scrolling to the bottom of the shared NestedScrollView requests the next page
 * of the selected tab, with the visible loading footer serving as the in-flight guard. initWidget
 * must run before initData, because initData clears the adapters that initWidget creates.
 */
package com.aldenex.xiaoge.activity.order;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
import com.aldenex.xiaoge.bean.api.Order;
import com.aldenex.xiaoge.presenter.order.ComplaintListContact;
import com.aldenex.xiaoge.presenter.order.ComplaintListPresenter;
import com.aldenex.xiaoge.viewHolder.ComplaintOrderViewHolder;

import java.util.List;

public class ComplaintListActivity extends PresenterActivity<ComplaintListContact.Presenter>
        implements ComplaintListContact.View, ComplaintOrderViewHolder.CallBack, RecyclerAdapter.AdapterListener<Order> {
    @BindView(R.id.btn_all)
    TextView btn_all;
    @BindView(R.id.btn_processing)
    TextView btn_processing;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.scrollLayout)
    NestedScrollView scrollLayout;

    @BindView(R.id.layout_all)
    LinearLayout layout_all;
    @BindView(R.id.recycler_all)
    RecyclerView recycler_all;
    @BindView(R.id.empty_receipts)
    EmptyView empty_all;
    @BindView(R.id.layout_all_loading)
    LinearLayout layout_all_loading;
    @BindView(R.id.layout_all_no_more)
    LinearLayout layout_all_no_more;

    @BindView(R.id.layout_processing)
    LinearLayout layout_processing;
    @BindView(R.id.recycler_processing)
    RecyclerView recycler_processing;
    @BindView(R.id.empty_processing)
    EmptyView empty_processing;
    @BindView(R.id.layout_processing_loading)
    LinearLayout layout_processing_loading;
    @BindView(R.id.layout_processing_no_more)
    LinearLayout layout_processing_no_more;

    /**
     * The tab button now selected. The scroll listener compares it by reference with btn_all, so
     * anything else is treated as the processing tab.
     */
    private TextView selectTv;
    private RecyclerAdapter<Order> adapter_all;
    private RecyclerAdapter<Order> adapter_processing;
    /**
     * Page number from each tab's last reply, sent back unchanged as the argument of that tab's
     * next request. It is 0 after a reset.
     */
    private int current_page_all, current_page_processing;
    /**
     * Page count from each tab's last reply. While the current page is at or above it, no further
     * page is requested; after a reset both are 0, so 0 >= 0 blocks paging until the first reply.
     */
    private int total_page_all, total_page_processing;

    /**
     * Starts this screen with an explicit intent carrying no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ComplaintListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // Pairs recycler_all with empty_all. The replies later call ok() or error() on it,
        // depending on whether the adapter holds any rows.
        empty_all.setView(recycler_all);
        // Both tabs use the same row layout and ComplaintOrderViewHolder. Each holder gets this
        // activity as its CallBack, which is how makeAStatement below receives row events.
        recycler_all.setAdapter(adapter_all = new RecyclerAdapter<Order>(this) {
            @Override
            protected ViewHolder<Order> onCreateViewHolder(View itemView, int viewType) {
                return new ComplaintOrderViewHolder(itemView, ComplaintListActivity.this);
            }

            @Override
            protected int getItemViewType(int position, Order order) {
                // Every row reports the same type, so one holder class serves the whole list.
                return R.layout.cell_complaint_item;
            }
        });
        empty_processing.setView(recycler_processing);
        recycler_processing.setAdapter(adapter_processing = new RecyclerAdapter<Order>(this) {
            @Override
            protected ViewHolder<Order> onCreateViewHolder(View itemView, int viewType) {
                return new ComplaintOrderViewHolder(itemView, ComplaintListActivity.this);
            }

            @Override
            protected int getItemViewType(int position, Order order) {
                return R.layout.cell_complaint_item;
            }
        });

        // Pull-to-refresh reruns initData for both tabs. hideDialogLoading stops the spinner once
        // a reply arrives.
        refreshLayout.setOnRefreshListener(this::initData);
        // load the next page of the visible list once scrolled down to the bottom
        scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Acts only on downward scrolls that end exactly at the bottom, where scrollY equals
            // content height minus viewport height. For example, 2400 px of content in a 1600 px
            // viewport triggers at scrollY 800.
            if (scrollY > oldScrollY) {
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    if (selectTv == btn_all) {
                        // The loading footer doubles as the in-flight flag. It is shown before
                        // each request and hidden when a reply arrives, so repeated bottom hits
                        // during a request send nothing.
                        if (layout_all_loading.getVisibility() == View.VISIBLE) return;
                        // Stops after the last reported page. Otherwise the page number from the
                        // last reply is sent unchanged.
                        if (current_page_all >= total_page_all) return;

                        layout_all_loading.setVisibility(View.VISIBLE);
                        mPresenter.getAllList(current_page_all);
                    } else {
                        if (layout_processing_loading.getVisibility() == View.VISIBLE) return;
                        if (current_page_processing >= total_page_processing) return;

                        layout_processing_loading.setVisibility(View.VISIBLE);
                        mPresenter.getProcessingList(current_page_processing);
                    }
                }
            }
        });

        // Starts on the all tab. This call only restyles the tabs and toggles the lists; it
        // fetches nothing.
        selectStatus(btn_all);
    }

    @Override
    protected void initData() {
        super.initData();

        // Both tabs are reset and requested together, whichever tab is visible. The footers are
        // shown first, so scroll paging stays blocked until the replies arrive.
        current_page_all = 0;
        total_page_all = 0;
        layout_all_no_more.setVisibility(View.GONE);
        layout_all_loading.setVisibility(View.VISIBLE);
        // Cleared before the request because each reply appends to the adapter.
        adapter_all.clear();
        mPresenter.getAllList(current_page_all);

        current_page_processing = 0;
        total_page_processing = 0;
        layout_processing_no_more.setVisibility(View.GONE);
        layout_processing_loading.setVisibility(View.VISIBLE);
        adapter_processing.clear();
        mPresenter.getProcessingList(current_page_processing);
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    /**
     * Bound to both tab buttons. It marks both as inactive, then styles the tapped one as active
     * and shows only its list.
     */
    @OnClick({R.id.btn_all, R.id.btn_processing})
    void selectStatus(TextView tv) {
        selectTv = tv;

        btn_all.setTextColor(ContextCompat.getColor(mContext, R.color.text_hint));
        btn_all.setBackgroundResource(R.mipmap.bg_order_type_not_active);
        btn_processing.setTextColor(ContextCompat.getColor(mContext, R.color.text_hint));
        btn_processing.setBackgroundResource(R.mipmap.bg_order_type_not_active);
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.text_dark));
        tv.setBackgroundResource(R.mipmap.bg_order_type_active);

        layout_all.setVisibility(View.GONE);
        layout_processing.setVisibility(View.GONE);

        // Reference comparison against the bound buttons. A view that is neither leaves both lists
        // hidden.
        if (selectTv == btn_all) {
            layout_all.setVisibility(View.VISIBLE);
        } else if (selectTv == btn_processing) {
            layout_processing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void hideDialogLoading() {
        super.hideDialogLoading();
        if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
        layout_all_loading.setVisibility(View.GONE);
        layout_processing_loading.setVisibility(View.GONE);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_complaint_list;
    }

    @Override
    protected ComplaintListContact.Presenter initPresenter() {
        return new ComplaintListPresenter(this);
    }

    @Override
    public void onGetAllList(List<Order> list, int current_page_all, int total_page_all, int all_count) {
        hideDialogLoading();

        // The count is formatted into the label, and the text between the first '(' and the first
        // ')' is coloured orange. If the label formats to All(12), only 12 is coloured. The string
        // must contain both brackets, or indexOf returns -1 and setSpan throws.
        String temp = String.format(getString(R.string.order_refund_list_all), all_count);
        SpannableString spannableString = new SpannableString(temp);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange)), temp.indexOf("(") + 1, temp.indexOf(")"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn_all.setText(spannableString);

        layout_all_loading.setVisibility(View.GONE);
        // Appends rather than replaces, so pages accumulate until initData clears the adapter.
        adapter_all.add(list);

        // The parameters shadow the fields, hence the this prefix. The stored values drive the
        // next scroll request.
        this.current_page_all = current_page_all;
        this.total_page_all = total_page_all;
        // The empty state depends on all rows held, not just this page. The no-more footer appears
        // once the current page reaches the total, for example current 3 of total 3.
        if (adapter_all.getItemCount() > 0) {
            empty_all.ok();
            if (this.current_page_all >= this.total_page_all) layout_all_no_more.setVisibility(View.VISIBLE);
        } else {
            empty_all.error();
        }
    }

    @Override
    public void onGetProcessingList(List<Order> list, int current_page_processing, int total_page_processing, int processing_count) {
        hideDialogLoading();

        String temp = String.format(getString(R.string.order_refund_list_processing), processing_count);
        SpannableString spannableString = new SpannableString(temp);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange)), temp.indexOf("(") + 1, temp.indexOf(")"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn_processing.setText(spannableString);

        layout_processing_loading.setVisibility(View.GONE);
        adapter_processing.add(list);

        this.current_page_processing = current_page_processing;
        this.total_page_processing = total_page_processing;
        if (adapter_processing.getItemCount() > 0) {
            empty_processing.ok();
            if (this.current_page_processing >= this.total_page_processing) layout_processing_no_more.setVisibility(View.VISIBLE);
        } else {
            empty_processing.error();
        }
    }

    @Override
    public void onItemClick(RecyclerAdapter.ViewHolder<Order> viewHolder, Order order) {
        // Opens the detail screen by the order's complaint id, not by the order itself.
        ComplaintDetailActivity.show(mContext, order.getComplaintId());
    }

    @Override
    public void onItemLongClick(RecyclerAdapter.ViewHolder<Order> viewHolder, Order order) {
    }

    @Override
    public void makeAStatement(Order order) {
        MakeAStatementActivity.show(mContext, order.getComplaintId());
    }

    @OnClick(R.id.tv_default_records)
    void defaultRecords() {
        // Opens the default-records screen and passes no data.
        DefaultRecordsActivity.show(mContext);
    }
}
