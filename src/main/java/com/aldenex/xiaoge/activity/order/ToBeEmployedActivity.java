/*
 * Shows a paged list of orders from the presenter, with a worker count in the header. initData
 * resets paging and asks for the first page. onGetToBeEmployedList appends each page and stores
 * the page counters it reports. Scrolling to the bottom of the NestedScrollView asks for more
 * until currentPage reaches totalPage. The loading footer's visibility serves as the in-flight
 * flag: it is set before each request and cleared in hideDialogLoading, which also stops the
 * pull-to-refresh spinner.
 */
package com.aldenex.xiaoge.activity.order;

import android.content.Context;
import android.content.Intent;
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
import com.aldenex.xiaoge.presenter.order.ToBeEmployedContact;
import com.aldenex.xiaoge.presenter.order.ToBeEmployedPresenter;
import com.aldenex.xiaoge.viewHolder.ToBeEmployedViewHolder;

import java.util.List;

public class ToBeEmployedActivity extends PresenterActivity<ToBeEmployedContact.Presenter> implements ToBeEmployedContact.View {

    @BindView(R.id.tv_total_count)
    TextView tv_total_count;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.scrollLayout)
    NestedScrollView scrollLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.empty)
    EmptyView empty;

    private RecyclerAdapter<Order> adapter;

    @BindView(R.id.layout_loading)
    LinearLayout layout_loading;
    @BindView(R.id.layout_no_more)
    LinearLayout layout_no_more;

    /**
     * Page counters as last reported by the presenter; both stay 0 until a non-empty page arrives.
     */
    private int currentPage;
    private int totalPage;

    public static void show(Context context){
        Intent intent = new Intent();
        intent.setClass(context, ToBeEmployedActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_to_be_employed;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        recycler.setAdapter(adapter = new RecyclerAdapter<Order>() {
            @Override
            protected ViewHolder<Order> onCreateViewHolder(View root, int viewType) {
                return new ToBeEmployedViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, Order order) {
                return R.layout.cell_to_be_employed_item;
            }
        });

        adapter.setListener(new RecyclerAdapter.AdapterListenerImpl<Order>(){
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<Order> holder, Order order) {
                super.onItemClick(holder, order);
                ToBeEmployedDetailActivity.show(mContext,order.getId());
            }
        });

        empty.setView(recycler);
        // Pull-to-refresh reuses initData, so a refresh clears the list and starts again from page
        // 0.
        refresh.setOnRefreshListener(this::initData);

        scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // Bottom means scrolling down with the offset equal to content height minus viewport
            // height; for example, 2000 px of content in an 800 px view reaches bottom at scrollY
            // 1200. The test uses exact equality, so an offset that stops short does not count.
            boolean toBottom = scrollY > oldScrollY && scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight());

            if (toBottom) {
                //加载中不能操作
                if (layout_loading.getVisibility() == View.VISIBLE) {
                    return;
                }

                //没有更多了
                if (currentPage >= totalPage) {
                    return;
                }

                layout_loading.setVisibility(View.VISIBLE);
                // Passes the page number as last reported; the footer stays visible, blocking
                // further requests, until hideDialogLoading runs.
                mPresenter.getToBeEmployedList(currentPage);
            }
        });


    }

    @Override
    protected void initData() {
        super.initData();
        // Clearing first keeps the first page from being appended to rows left from before.
        adapter.clear();
        currentPage = 0;
        totalPage = 0;
        // Showing the footer makes the scroll listener ignore bottom hits while this request is
        // pending.
        layout_loading.setVisibility(View.VISIBLE);
        layout_no_more.setVisibility(View.GONE);
        mPresenter.getToBeEmployedList(currentPage);
    }

    @OnClick(R.id.im_back)
    void back(){finish();}

    @Override
    protected void hideDialogLoading() {
        super.hideDialogLoading();
        // The footer is the paging in-flight flag, so hiding it here lets bottom loads start again
        // after each reply.
        layout_loading.setVisibility(View.GONE);

        if (refresh.isRefreshing())
            refresh.setRefreshing(false);
    }

    @Override
    protected ToBeEmployedContact.Presenter initPresenter() {
        return new ToBeEmployedPresenter(this);
    }

    @Override
    public void onGetToBeEmployedList(List<Order> orders, int currentPage, int totalPage, int workersCount) {
        hideDialogLoading();
        // Pages are appended, not replaced; initData is the only place the list is cleared.
        adapter.add(orders);

        // Counters change only when the adapter has rows, so an empty first reply leaves them at 0
        // and shows the error state. For example, a reply for page 3 of 3 sets currentPage to 3,
        // shows the no-more footer, and the scroll listener then stops requesting.
        if (adapter.getItemCount() > 0) {
            empty.ok();
            this.currentPage = currentPage;
            this.totalPage = totalPage;
            if (currentPage >= totalPage) {
                layout_no_more.setVisibility(View.VISIBLE);
            }
        } else {
            empty.error();
        }
        //数量显示
        String to_be_employed_total_count = getString(R.string.to_be_employed_total_count);
        // workersCount is formatted into the resource's placeholder on every reply, including
        // empty ones.
        tv_total_count.setText(String.format(to_be_employed_total_count,workersCount));
    }
}
