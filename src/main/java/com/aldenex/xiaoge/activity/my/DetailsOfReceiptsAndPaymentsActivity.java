/*
 * Shows two paged lists of CapitalRecord entries, receipts and payments. Each list has its own
 * adapter, empty view, loading row, no-more row and page counters, and a pair of tab buttons shows
 * one list at a time. initData resets both lists and requests their first pages, and scrolling to
 * the bottom requests the next page of the visible tab. The presenter answers through
 * onGetReceipts and onGetPayments, which append the items and store the page numbers. Pull to
 * refresh reruns initData.
 */
package com.aldenex.xiaoge.activity.my;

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
import com.aldenex.xiaoge.bean.api.CapitalRecord;
import com.aldenex.xiaoge.presenter.my.DetailsOfReceiptsAndPaymentsContact;
import com.aldenex.xiaoge.presenter.my.DetailsOfReceiptsAndPaymentsPresenter;
import com.aldenex.xiaoge.viewHolder.DetailsOfReceiptsAndPaymentsViewHolder;

import java.util.List;

/**
 * 收支明细
 */
public class DetailsOfReceiptsAndPaymentsActivity extends PresenterActivity<DetailsOfReceiptsAndPaymentsContact.Presenter>
        implements DetailsOfReceiptsAndPaymentsContact.View {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.scrollLayout)
    NestedScrollView scrollLayout;

    @BindView(R.id.btn_receipts)
    TextView btn_receipts;
    @BindView(R.id.layout_receipts)
    LinearLayout layout_receipts;
    @BindView(R.id.recycler_receipts)
    RecyclerView recycler_receipts;
    @BindView(R.id.empty_receipts)
    EmptyView empty_receipts;
    @BindView(R.id.layout_receipts_loading)
    LinearLayout layout_receipts_loading;
    @BindView(R.id.layout_receipts_no_more)
    LinearLayout layout_receipts_no_more;

    @BindView(R.id.btn_payments)
    TextView btn_payments;
    @BindView(R.id.layout_payments)
    LinearLayout layout_payments;
    @BindView(R.id.recycler_payments)
    RecyclerView recycler_payments;
    @BindView(R.id.empty_payments)
    EmptyView empty_payments;
    @BindView(R.id.layout_payments_loading)
    LinearLayout layout_payments_loading;
    @BindView(R.id.layout_payments_no_more)
    LinearLayout layout_payments_no_more;

    /**
     * The tab button currently shown; selectStatus sets it, and the scroll listener compares
     * against it by identity to decide which list to page.
     */
    private TextView selectTv;

    private RecyclerAdapter<CapitalRecord> adapterReceipts;
    /**
     * Page counters as reported in the presenter's answers; while current >= total no further page
     * is requested, and initData sets both to zero.
     */
    private int currentPageReceipts, totalPageReceipts;
    private RecyclerAdapter<CapitalRecord> adapterPayments;
    private int currentPagePayments, totalPagePayments;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, DetailsOfReceiptsAndPaymentsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // 收入
        empty_receipts.setView(recycler_receipts);
        // The adapter is saved in its field as it is set, so initData can clear it and
        // onGetReceipts can append to it.
        recycler_receipts.setAdapter(adapterReceipts = new RecyclerAdapter<CapitalRecord>() {
            @Override
            protected ViewHolder<CapitalRecord> onCreateViewHolder(View root, int viewType) {
                return new DetailsOfReceiptsAndPaymentsViewHolder(root);
            }

            @Override
            protected int getItemViewType(int i, CapitalRecord capitalRecord) {
                // Returns the same cell layout id as the view type for every item.
                return R.layout.cell_details_of_receipts_and_payments_item;
            }
        });

        // 支出
        empty_payments.setView(recycler_payments);
        // Same setup as receipts but with its own adapter, so the two lists page independently.
        recycler_payments.setAdapter(adapterPayments = new RecyclerAdapter<CapitalRecord>() {
            @Override
            protected ViewHolder<CapitalRecord> onCreateViewHolder(View root, int viewType) {
                return new DetailsOfReceiptsAndPaymentsViewHolder(root);
            }

            @Override
            protected int getItemViewType(int i, CapitalRecord capitalRecord) {
                return R.layout.cell_details_of_receipts_and_payments_item;
            }
        });

        // Pull to refresh reloads both lists from page zero, not just the visible tab.
        refreshLayout.setOnRefreshListener(this::initData);
        scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Scrolling up, or a position that has not changed, does nothing.
            if (scrollY <= oldScrollY) {
                return;
            }
            // Continues only when scrolled exactly to the end. The maximum scrollY is the child's
            // height minus the scroll view's height; for example, 3000 px of content in a 1200 px
            // view reaches the end at scrollY 1800.
            if (scrollY != ((v.getChildAt(0)).getMeasuredHeight()
                    - v.getMeasuredHeight())) {
                return;
            }
            if (selectTv == btn_receipts) {
                // A visible loading row marks a request in flight, which stops a second request
                // for the same list.
                if (layout_receipts_loading.getVisibility() == View.VISIBLE) {
                    return;
                }
                // Stops once the last page has been reached; before the first answer both counters
                // are 0, so paging is blocked then too.
                if (currentPageReceipts >= totalPageReceipts) {
                    return;
                }
                layout_receipts_loading.setVisibility(View.VISIBLE);
                // Passes the current page value exactly as the last answer reported it.
                mPresenter.getReceipts(currentPageReceipts);
            } else {
                if (layout_payments_loading.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (currentPagePayments >= totalPagePayments) {
                    return;
                }
                layout_payments_loading.setVisibility(View.VISIBLE);
                mPresenter.getPayments(currentPagePayments);
            }
        });

        // Runs during widget setup, so selectTv is set before any scroll event can read it.
        selectStatus(btn_receipts);
    }

    @Override
    protected void initData() {
        super.initData();

        // Both lists reset the same way: counters zeroed, no-more row hidden, loading row shown,
        // items cleared, then page 0 requested.
        currentPageReceipts = 0;
        totalPageReceipts = 0;
        layout_receipts_no_more.setVisibility(View.GONE);
        layout_receipts_loading.setVisibility(View.VISIBLE);
        // Clearing before the request keeps old rows from mixing with the fresh first page.
        adapterReceipts.clear();
        mPresenter.getReceipts(currentPageReceipts);

        currentPagePayments = 0;
        totalPagePayments = 0;
        layout_payments_no_more.setVisibility(View.GONE);
        layout_payments_loading.setVisibility(View.VISIBLE);
        adapterPayments.clear();
        mPresenter.getPayments(currentPagePayments);

    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick({R.id.btn_receipts, R.id.btn_payments})
    void selectStatus(TextView tv) {
        // Receives either the clicked tab button or btn_receipts from initWidget.
        selectTv = tv;

        // Both tabs are set to the inactive look first and then the chosen one is highlighted, so
        // exactly one tab appears active.
        btn_receipts.setTextColor(ContextCompat.getColor(mContext, R.color.text_hint));
        btn_receipts.setBackgroundResource(R.mipmap.bg_order_type_not_active);
        btn_payments.setTextColor(ContextCompat.getColor(mContext, R.color.text_hint));
        btn_payments.setBackgroundResource(R.mipmap.bg_order_type_not_active);

        selectTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_dark));
        selectTv.setBackgroundResource(R.mipmap.bg_order_type_active);

        // Both lists are hidden first, and only the chosen one is shown again.
        layout_receipts.setVisibility(View.GONE);
        layout_payments.setVisibility(View.GONE);

        if (selectTv == btn_receipts) {
            layout_receipts.setVisibility(View.VISIBLE);
        } else if (selectTv == btn_payments) {
            layout_payments.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Besides the base behavior, this ends the pull-to-refresh spinner and hides both loading
     * rows.
     */
    @Override
    protected void hideDialogLoading() {
        super.hideDialogLoading();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        layout_receipts_loading.setVisibility(View.GONE);
        layout_payments_loading.setVisibility(View.GONE);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_details_of_receipts_and_payments;
    }

    @Override
    protected DetailsOfReceiptsAndPaymentsContact.Presenter initPresenter() {
        return new DetailsOfReceiptsAndPaymentsPresenter(this);
    }

    @Override
    public void onGetReceipts(List<CapitalRecord> list, int currentPage, int totalPage) {
        hideDialogLoading();
        layout_receipts_loading.setVisibility(View.GONE);

        // New items go after the existing ones; only initData clears the list.
        adapterReceipts.add(list);
        currentPageReceipts = currentPage;
        totalPageReceipts = totalPage;

        // Example: with items present, current page 3 of 3 shows the no-more row; with no items at
        // all, the empty view shows its error state instead.
        if (adapterReceipts.getItemCount() > 0) {
            empty_receipts.ok();

            if (currentPageReceipts >= totalPageReceipts) {
                layout_receipts_no_more.setVisibility(View.VISIBLE);
            }
        } else {
            empty_receipts.error();
        }

    }

    @Override
    public void onGetPayments(List<CapitalRecord> list, int currentPage, int totalPage) {
        hideDialogLoading();
        layout_payments_loading.setVisibility(View.GONE);

        // Same handling as onGetReceipts, applied to the payments adapter, counters and rows.
        adapterPayments.add(list);
        currentPagePayments = currentPage;
        totalPagePayments = totalPage;

        if (adapterPayments.getItemCount() > 0) {
            empty_payments.ok();

            if (currentPagePayments >= totalPagePayments) {
                layout_payments_no_more.setVisibility(View.VISIBLE);
            }
        } else {
            empty_payments.error();
        }
    }
}
