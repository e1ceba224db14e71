/*
 * Shows two paged lists of refund orders, one with every refund and one with only those in
 * progress, with one list visible at a time under two tab buttons. initData clears both lists and
 * asks the presenter for their first pages. The presenter answers through onGetAllList and
 * onGetProcessingList, which append the items, store the page numbers and write the total count
 * into the tab label. Scrolling to the bottom asks for more of whichever tab selectTv points at.
 * Pull-to-refresh and the results of agreeing to or refusing a refund both run initData again.
 */
package com.aldenex.xiaoge.activity.order;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.aldenex.xiaoge.dialog.AgreeRefundDialog;
import com.aldenex.xiaoge.dialog.RefusalRefundDialog;
import com.aldenex.xiaoge.presenter.order.RefundListContact;
import com.aldenex.xiaoge.presenter.order.RefundListPresenter;
import com.aldenex.xiaoge.viewHolder.RefundOrderViewHolder;

import java.util.List;

public class RefundListActivity extends PresenterActivity<RefundListContact.Presenter>
        implements RefundListContact.View, RefundOrderViewHolder.CallBack,
        RecyclerAdapter.AdapterListener<Order> {
    //展示全部
    private RecyclerAdapter<Order> adapter_all;
    /**
     * Page numbers from the last response for the all list. initData sets both to 0, so the scroll
     * guard (0 >= 0) blocks paging until the first response arrives.
     */
    private int current_page_all, total_page_all;
    @BindView(R.id.btn_all)
    TextView btn_all;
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
    //展示进行中
    private RecyclerAdapter<Order> adapter_processing;
    /**
     * Same role as the all-list counters, but for the in-progress list.
     */
    private int current_page_processing, total_page_processing;
    @BindView(R.id.btn_processing)
    TextView btn_processing;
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
    //选择项
    private TextView selectTv;

    /**
     * Starts the screen with no extras, because everything it shows comes from the presenter.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RefundListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_refund_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Pairs the empty-state view with its list. onGetAllList later calls ok() or error() on
        // it, depending on whether the adapter holds any items.
        empty_all.setView(recycler_all);
        // Both adapters use the same cell layout and the same view holder. The holder gets the
        // activity as its CallBack, so buttons in a cell end up in agree() or refusal() below.
        recycler_all.setAdapter(adapter_all = new RecyclerAdapter<Order>(this) {
            @Override
            protected ViewHolder<Order> onCreateViewHolder(View root, int viewType) {
                return new RefundOrderViewHolder(root, RefundListActivity.this);
            }

            @Override
            protected int getItemViewType(int position, Order bean) {
                return R.layout.cell_refund_item;
            }
        });

        empty_processing.setView(recycler_processing);
        recycler_processing.setAdapter(adapter_processing = new RecyclerAdapter<Order>(this) {
            @Override
            protected ViewHolder<Order> onCreateViewHolder(View root, int viewType) {
                return new RefundOrderViewHolder(root, RefundListActivity.this);
            }

            @Override
            protected int getItemViewType(int position, Order bean) {
                return R.layout.cell_refund_item;
            }
        });

        // Pull-to-refresh reloads both lists from page 0, not just the visible one.
        refreshLayout.setOnRefreshListener(this::initData);
        scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Only downward scrolling can trigger a page load.
            if (scrollY > oldScrollY) {
                // The bottom is reached when the offset equals the content height minus the
                // viewport height. For example, with content of 2400 and a viewport of 1600, a
                // load fires only at scrollY 800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (selectTv == btn_all) {
                        // The loading row doubles as an in-flight flag: it is shown before the
                        // request and hidden by hideDialogLoading when a response arrives, so
                        // repeated scroll events send no duplicate requests.
                        if (layout_all_loading.getVisibility() == View.VISIBLE) return;
                        // Stops once the stored page reaches the total reported by the server.
                        if (current_page_all >= total_page_all) return;
                        layout_all_loading.setVisibility(View.VISIBLE);
                        // Passes the stored current page as it stands; the presenter decides which
                        // page that maps to.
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

        // The all tab starts selected. This also sets selectTv, which the scroll listener compares
        // against.
        selectStatus(btn_all);
    }

    @Override
    protected void initData() {
        super.initData();
        current_page_all = 0;
        total_page_all = 0;
        layout_all_no_more.setVisibility(View.GONE);
        layout_all_loading.setVisibility(View.VISIBLE);
        // Clears the old rows before the request, because the response callbacks append rather
        // than replace.
        adapter_all.clear();
        mPresenter.getAllList(current_page_all);

        current_page_processing = 0;
        total_page_processing = 0;
        layout_processing_no_more.setVisibility(View.GONE);
        layout_processing_loading.setVisibility(View.VISIBLE);
        adapter_processing.clear();
        mPresenter.getProcessingList(current_page_processing);
    }

    /**
     * 返回
     */
    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    /**
     * 选择状态
     *
     * @param selectTv 选择的是tv
     */
    @OnClick({R.id.btn_all, R.id.btn_processing})
    void selectStatus(TextView selectTv) {
        // Kept so the scroll listener knows which list to page. It is compared by identity with
        // the two button fields.
        this.selectTv = selectTv;
        btn_all.setTextColor(ContextCompat.getColor(mContext, R.color.text_hint));
        btn_all.setBackgroundResource(R.mipmap.bg_order_type_not_active);
        btn_processing.setTextColor(ContextCompat.getColor(mContext, R.color.text_hint));
        btn_processing.setBackgroundResource(R.mipmap.bg_order_type_not_active);
        selectTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_dark));
        selectTv.setBackgroundResource(R.mipmap.bg_order_type_active);
        // Hides both panels first, then shows only the one that matches the selected button.
        layout_all.setVisibility(View.GONE);
        layout_processing.setVisibility(View.GONE);

        if (this.selectTv == btn_all) {
            layout_all.setVisibility(View.VISIBLE);
        } else if (this.selectTv == btn_processing) {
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
    protected RefundListContact.Presenter initPresenter() {
        return new RefundListPresenter(this);
    }

    @Override
    public void onItemClick(RecyclerAdapter.ViewHolder<Order> holder, Order bean) {
        RefundDetailActivity.show(mContext, bean.getId());
        finish();
    }

    @Override
    public void onItemLongClick(RecyclerAdapter.ViewHolder<Order> holder, Order bean) {

    }

    @Override
    public void onGetAllList(List<Order> orders, int current_page, int total_page, int total) {
        hideDialogLoading();
        String txt = String.format(getString(R.string.order_refund_list_all), total);
        SpannableString spannableString = new SpannableString(txt);
        // Colours the text between the brackets. For example, if the label formats to "All(12)",
        // only "12" turns orange. The formatted string must contain '(' before ')', or the span
        // range is invalid.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange)), txt.indexOf("(") + 1, txt.indexOf(")"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn_all.setText(spannableString);
        adapter_all.add(orders);
        // The server's page numbers replace the local ones; the next scroll request sends
        // current_page_all.
        current_page_all = current_page;
        total_page_all = total_page;
        // The empty check uses everything accumulated in the adapter, not just this page. An empty
        // later page therefore keeps the list shown.
        if (adapter_all.getItemCount() > 0) {
            empty_all.ok();
            // The end-of-list footer appears only when items exist and the last page has been
            // reached.
            if (current_page_all >= total_page_all) {
                layout_all_no_more.setVisibility(View.VISIBLE);
            }
        } else {
            empty_all.error();
        }
    }

    @Override
    public void onGetProcessingList(List<Order> orders, int current_page, int total_page, int total) {
        hideDialogLoading();
        String txt = String.format(getString(R.string.order_refund_list_processing), total);
        SpannableString spannableString = new SpannableString(txt);
        // Same bracket colouring as the all tab, so this format string also needs both brackets.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange)), txt.indexOf("(") + 1, txt.indexOf(")"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn_processing.setText(spannableString);
        adapter_processing.add(orders);
        current_page_processing = current_page;
        total_page_processing = total_page;
        if (adapter_processing.getItemCount() > 0) {
            empty_processing.ok();
            if (current_page_processing >= total_page_processing) {
                layout_processing_no_more.setVisibility(View.VISIBLE);
            }
        } else {
            empty_processing.error();
        }
    }

    @Override
    public void refusal(Order order) {
        // The dialog hands back a string, which is sent with the order's refund id rather than its
        // order id.
        new RefusalRefundDialog(mContext, s -> {
            mPresenter.refusalRefund(order.getRefundId(), s);
        }).show();
    }

    @Override
    public void agree(Order order) {
        // The dialog shows the requested refund amount next to the order total. Confirming sends
        // only the refund id.
        new AgreeRefundDialog(mContext, order.getApplyForRefundAmount(), order.getTotalAmount(), () -> mPresenter.agreeRefund(order.getRefundId())).show();
    }

    @Override
    public void onAgreeRefund(String message) {
        showError(message);
        initData();
    }

    @Override
    public void onRefusalRefund(String message) {
        showError(message);
        initData();
    }
}
