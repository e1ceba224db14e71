/*
 * Shows a paged list of orders filtered by a status code from the launching intent, and sends each
 * order's action buttons to the matching follow-up screen. initArgs turns the status into a screen
 * title. initWidget builds the adapter and wires pull-to-refresh and scroll-to-bottom paging.
 * initData resets paging and asks the presenter for the first page. The presenter answers through
 * onGetOrderList, which appends rows and records currentPage and totalPage; these two values gate
 * further loads. layout_loading also serves as an in-flight flag: it is shown when a request
 * starts and hidden in hideDialogLoading.
 */
package com.aldenex.xiaoge.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.aldenex.xiaoge.presenter.order.ProcessOrderListContact;
import com.aldenex.xiaoge.presenter.order.ProcessOrderListPresenter;
import com.aldenex.xiaoge.viewHolder.ProcessOrderViewHolder;

import java.util.List;

public class ProcessOrderListActivity extends PresenterActivity<ProcessOrderListContact.Presenter>
        implements ProcessOrderListContact.View, ProcessOrderViewHolder.CallBack {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.scrollLayout)
    NestedScrollView scrollLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.empty)
    EmptyView empty;
    @BindView(R.id.layout_loading)
    LinearLayout layout_loading;
    @BindView(R.id.layout_no_more)
    LinearLayout layout_no_more;

    /**
     * Intent extra key written by show and read back by initArgs.
     */
    private static final String KEY_STATUS_ID = "key_status_id";

    /**
     * adapter is created in initWidget and used by initData and onGetOrderList, so initWidget must
     * have run before either of them.
     */
    private RecyclerAdapter<Order> adapter;
    private String mStatus;
    private String mTitle;
    /**
     * Both counters hold the values from the last response that left the adapter non-empty. Paging
     * stops once currentPage reaches totalPage.
     */
    private int currentPage;
    private int totalPage;


    /**
     * The id must be one of the six status codes that initArgs accepts; for any other value
     * initArgs returns false.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent();
        intent.setClass(context, ProcessOrderListActivity.class);
        intent.putExtra(KEY_STATUS_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        this.mStatus = bundle.getString(KEY_STATUS_ID);

        // A null or empty status returns false before the switch, which would throw on a null
        // string.
        if (TextUtils.isEmpty(mStatus)) {
            return false;
        }
        // Only these six exact, case-sensitive codes produce a title. Any other value, including
        // one in a different letter case, returns false.
        switch (mStatus) {
            case "FINISHD":
                this.mTitle = "交易成功";
                break;
            case "COLSED":
                this.mTitle = "交易关闭";
                break;
            case "WAITFINISH":
                this.mTitle = "待完工";
                break;
            case "WAITRECEIVE":
                this.mTitle = "待收款";
                break;
            case "WAITAPPOINT":
                this.mTitle = "待预约";
                break;
            case "WAITDOOR":
                this.mTitle = "待上门";
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        this.tv_title.setText(mTitle);

        // The tips line is shown only on the WAITAPPOINT list.
        if (mStatus.equalsIgnoreCase("WAITAPPOINT")) {
            this.tv_tips.setVisibility(View.VISIBLE);
        } else {
            this.tv_tips.setVisibility(View.GONE);
        }

        recycler.setAdapter(adapter = new RecyclerAdapter<Order>() {
            @Override
            protected ViewHolder<Order> onCreateViewHolder(View root, int viewType) {
                // Each row holder receives this activity as its CallBack, together with the list's
                // status code.
                return new ProcessOrderViewHolder(root, ProcessOrderListActivity.this, mStatus);
            }

            @Override
            protected int getItemViewType(int position, Order o) {
                // Every row uses the same layout, whatever the order's contents.
                return R.layout.cell_process_order_item;
            }
        });
        adapter.setListener(new RecyclerAdapter.AdapterListenerImpl<Order>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<Order> holder, Order order) {
                super.onItemClick(holder, order);
                // Tapping a row opens the detail screen by order id and leaves this list open.
                ProcessOrderDetailActivity.show(mContext, order.getId());
            }
        });

        this.empty.setView(this.recycler);

        // Pull-to-refresh reloads from the first page through initData.
        this.refresh.setOnRefreshListener(this::initData);

        // Load the next page once the scroll view reaches its bottom
        scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Only downward scrolls are checked. The bottom is reached when scrollY equals the
            // child's height minus the viewport height. For example, 3000 px of content in a 1800
            // px viewport triggers at a scrollY of 1200.
            if (scrollY > oldScrollY) {
                if (scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
                    // A visible loading row means a request is already in flight, so another hit
                    // on the bottom is ignored. Once currentPage has reached totalPage, no more
                    // requests are sent.
                    if (layout_loading.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    if (currentPage >= totalPage) {
                        return;
                    }
                    layout_loading.setVisibility(View.VISIBLE);
                    // Sends currentPage as it was received in the last response, together with the
                    // status filter.
                    mPresenter.getOrderList(currentPage, mStatus);
                }
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // Clears the rows and zeroes both counters. With 0 >= 0, scroll paging stays blocked until
        // a response with rows arrives. The loading row marks the request as in flight, and the
        // no-more footer is hidden for the fresh list.
        adapter.clear();
        currentPage = 0;
        totalPage = 0;
        layout_loading.setVisibility(View.VISIBLE);
        layout_no_more.setVisibility(View.GONE);
        mPresenter.getOrderList(currentPage, mStatus);
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }


    /**
     * Called at the start of each response, so it also reopens scroll paging.
     */
    @Override
    protected void hideDialogLoading() {
        super.hideDialogLoading();
        layout_loading.setVisibility(View.GONE);
        // Also stops the pull-to-refresh spinner when the load came from a refresh.
        if (this.refresh.isRefreshing()) {
            this.refresh.setRefreshing(false);
        }
    }

    @Override
    protected ProcessOrderListContact.Presenter initPresenter() {
        return new ProcessOrderListPresenter(this);
    }

    @Override
    public void onGetOrderList(List<Order> list, int current, int totals) {
        hideDialogLoading();
        adapter.add(list);
        // The counters are updated only when the adapter holds at least one row. If the first page
        // is empty they stay 0 and the empty view switches to its error state. For example, a
        // response with current 3 and totals 3 shows the no-more footer.
        if (adapter.getItemCount() > 0) {
            this.empty.ok();
            this.currentPage = current;
            this.totalPage = totals;
            if (current >= totals) {
                layout_no_more.setVisibility(View.VISIBLE);
            }
        } else {
            this.empty.error();
        }
    }

    /**
     * Five progress actions open their screen and close this list: this one and modificationTime
     * pass the whole order, while the others pass only its id. The two view-only actions further
     * down leave the list open.
     */
    @Override
    public void bookingCustomers(Order order) {
        BookingCustomersActivity.show(mContext, order);
        finish();
    }

    @Override
    public void modificationTime(Order order) {
        BookingCustomersActivity.show(mContext, order);
        finish();
    }

    @Override
    public void signIn(Order order) {
        SignInActivity.show(mContext, order.getId());
        finish();
    }

    @Override
    public void submitServicePayment(Order order) {
        SubmitServicePaymentActivity.show(mContext, order.getId());
        finish();
    }

    @Override
    public void toBeCompleted(Order order) {
        ToBeCompletedActivity.show(mContext, order.getId());
        finish();
    }

    @Override
    public void viewCollectionDetails(Order order) {
        DetailsOfCollectionActivity.show(mContext, order.getId());
    }

    @Override
    public void viewRefund(Order order) {
        RefundDetailActivity.show(mContext, order.getId());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_process_order_list;
    }
}
