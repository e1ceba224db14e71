/*
 * Shows one type of goods order as a paged list, loading pages through a presenter and reacting to
 * its results. initData resets paging and requests page 0; the same reset runs on pull-to-refresh
 * and after each cancel, delete or confirm-receipt result. Scrolling to the bottom requests the
 * page number last returned by the presenter, but only while no load is showing and pages remain.
 * onGetGoodOrderList appends rows, records paging and switches the empty view and the no-more
 * footer. Row buttons come back through the view holder callback and either call the presenter,
 * open payment or show a logistics dialog.
 */
package com.aldenex.xiaoge.frags;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jalnonix.tong.app.PresenterFragment;
import com.jalnonix.tong.widget.EmptyView;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.activity.good.GoodOrderDetailActivity;
import com.aldenex.xiaoge.activity.good.PaymentPageActivity;
import com.aldenex.xiaoge.bean.api.GoodOrder;
import com.aldenex.xiaoge.dialog.LogisticsDialog;
import com.aldenex.xiaoge.presenter.frags.GoodOrderContact;
import com.aldenex.xiaoge.presenter.frags.GoodOrderPresenter;
import com.aldenex.xiaoge.viewHolder.GoodOrderViewHolder;

import java.util.List;

/**
 * 商品订单片段
 */
public class GoodOrderFragment extends PresenterFragment<GoodOrderContact.Presenter> implements GoodOrderContact.View, GoodOrderViewHolder.CallBack{

    /**
     * newInstance stores the order type in the arguments under this key, and initArgs reads it
     * back.
     */
    private static String KEY_TYPE = "key_type";

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    //滑动容器
    @BindView(R.id.scrollLayout)
    NestedScrollView scrollLayout;
    //列表
    @BindView(R.id.recycler)
    RecyclerView recycler;
    //集合数据为空时有提示
    @BindView(R.id.empty)
    EmptyView empty;
    // 到数据底部展示加载中
    @BindView(R.id.layout_loading)
    LinearLayout layout_loading;
    // 到数据底部展示没有更多
    @BindView(R.id.layout_no_more)
    LinearLayout layout_no_more;

    /**
     * Created in initWidget; every row uses cell_good_order_item and a GoodOrderViewHolder that
     * reports its button taps to this fragment.
     */
    private RecyclerAdapter<GoodOrder> adapter;

    // 订单类型
    private String mType;

    // 当前页码
    private int currentPage;

    // 总页数
    private int totalPage;


    public static GoodOrderFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        GoodOrderFragment fragment = new GoodOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        // Bundle.getString gives null when the key is absent, and mType is passed unchanged to
        // every list request.
        mType = bundle.getString(KEY_TYPE);
        super.initArgs(bundle);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        recycler.setAdapter(adapter = new RecyclerAdapter<GoodOrder>() {
            @Override
            protected ViewHolder<GoodOrder> onCreateViewHolder(View root, int viewType) {
                return new GoodOrderViewHolder(root, GoodOrderFragment.this);
            }

            @Override
            protected int getItemViewType(int position, GoodOrder goodOrder) {
                return R.layout.cell_good_order_item;
            }
        });
        adapter.setListener(new RecyclerAdapter.AdapterListenerImpl<GoodOrder>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<GoodOrder> viewHolder, GoodOrder data) {
                super.onItemClick(viewHolder, data);
                // Tapping a row opens the order detail screen for that order's sn.
                GoodOrderDetailActivity.show(mContext, data.getSn());
            }
        });
        empty.setView(recycler);

        // Pull-to-refresh runs the same full reset as the first load.
        refreshLayout.setOnRefreshListener(this::initData);

        scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Runs only on a downward scroll that lands exactly at the bottom, where scrollY
            // equals the child height minus the viewport height; for example, 2400 - 800 = 1600.
            if (scrollY > oldScrollY && scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                // A visible loading footer means a request is still pending, so no second request
                // is sent.
                if (layout_loading.getVisibility() == View.VISIBLE) {
                    return;
                }
                // With currentPage 3 and totalPage 3 nothing more is requested. After initData
                // both are 0, so scrolling loads nothing until the first result arrives.
                if (currentPage >= totalPage) {
                    return;
                }
                layout_loading.setVisibility(View.VISIBLE);
                mPresenter.getGoodOrderList(mType, currentPage);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Rows and paging are cleared before page 0 is requested, so the fresh results are not
        // appended to stale rows.
        adapter.clear();
        currentPage = 0;
        totalPage = 0;
        layout_loading.setVisibility(View.VISIBLE);
        layout_no_more.setVisibility(View.GONE);
        mPresenter.getGoodOrderList(mType, currentPage);
    }

    @Override
    protected void hideDialogLoading() {
        super.hideDialogLoading();
        // Hiding the footer also releases the scroll handler's pending-request check, so the next
        // page can be requested.
        layout_loading.setVisibility(View.GONE);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected GoodOrderContact.Presenter initPresenter() {
        return new GoodOrderPresenter(this);
    }


    @Override
    public void onGetGoodOrderList(List<GoodOrder> list, int currentPage, int totalPage) {
        hideDialogLoading();
        hideDialogLoading();

        // Rows are appended, so the empty check uses the adapter's total count: a later page with
        // no rows still leaves the list shown.
        adapter.add(list);
        if (adapter.getItemCount()>0) {
            empty.ok();
            // Paging is recorded only when there are rows; with zero rows both values stay 0 and
            // the scroll handler never loads more.
            this.currentPage = currentPage;
            this.totalPage = totalPage;
            // For example, a result with currentPage 2 and totalPage 2 shows the no-more footer.
            if (this.currentPage >= totalPage) {
                layout_no_more.setVisibility(View.VISIBLE);
            }
        } else {
            empty.error();
        }
    }

    @Override
    public void onCancelGoodOrder(String message) {
        // The message goes through showError, then the whole list reloads from page 0 so the
        // changed order shows its new state.
        showError(message);
        initData();
    }

    @Override
    public void onDeleteGoodOrder(String message) {
        showError(message);
        initData();
    }

    @Override
    public void onConfirmReceipt(String message) {
        showError(message);
        initData();
    }

    @Override
    public void cancel(GoodOrder data) {
        mPresenter.cancelGoodOrder(data.getSn());
    }

    @Override
    public void pay(GoodOrder data) {
        // Only the amount and sn come from the order; the other arguments are passed as 0 or null.
        PaymentPageActivity.show(mContext, 0, 0, 0, null, data.getAmount(), data.getSn(), 0);
    }

    @Override
    public void delete(GoodOrder data) {
        mPresenter.deleteGoodOrder(data.getSn());
    }

    @Override
    public void viewLogistics(GoodOrder data) {
        // A new dialog is built from the shipping name and code on each tap.
        new LogisticsDialog(mContext, data.getShippingName(), data.getShippingCode()).show();
    }

    @Override
    public void confirmReceipt(GoodOrder data) {
        mPresenter.confirmReceipt(data.getSn());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_good_order;
    }
}
