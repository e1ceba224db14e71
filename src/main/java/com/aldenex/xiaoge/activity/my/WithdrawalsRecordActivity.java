/*
 * Shows a user's withdrawal records as a paged list inside a scroll view with pull-to-refresh.
 * initData resets paging, clears the list and asks the presenter for records with page 0. Each
 * reply arrives in onWithdrawalsRecord with the records and the current and total page numbers,
 * which are stored and then checked by the scroll listener before it asks for more. The visible
 * loading row also serves as a guard, so scrolling starts no new request while one is showing as
 * in progress.
 */
package com.aldenex.xiaoge.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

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
import com.aldenex.xiaoge.presenter.my.WithdrawalsRecordContact;
import com.aldenex.xiaoge.presenter.my.WithdrawalsRecordPresenter;
import com.aldenex.xiaoge.viewHolder.WithdrawalsRecordViewHolder;

import java.util.List;

/**
 * 提现记录
 */
public class WithdrawalsRecordActivity extends PresenterActivity<WithdrawalsRecordContact.Presenter>
        implements WithdrawalsRecordContact.View {
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, WithdrawalsRecordActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.scrollLayout)
    NestedScrollView scrollLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Kept in a field because initData clears it and onWithdrawalsRecord appends to it.
     */
    private RecyclerAdapter<CapitalRecord> adapter;
    @BindView(R.id.empty)
    EmptyView empty;
    @BindView(R.id.layout_loading)
    LinearLayout layout_loading;
    @BindView(R.id.layout_no_more)
    LinearLayout layout_no_more;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_withdrawals_record;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        recycler.setAdapter(adapter = new RecyclerAdapter<CapitalRecord>() {


            @Override
            protected ViewHolder<CapitalRecord> onCreateViewHolder(View root, int viewType) {
                return new WithdrawalsRecordViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, CapitalRecord withdrawalsRecord) {
                // Every row has the same layout, so the layout id doubles as the single view type.
                return R.layout.cell_withdrawals_record_item;
            }
        });
        empty.setView(recycler);
        // A pull to refresh reruns initData, which discards the loaded rows and starts again from
        // page 0.
        refreshLayout.setOnRefreshListener(this::initData);
        // 滚动到底部时加载下一页
        scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Only downward scrolling counts toward loading more.
            if (scrollY > oldScrollY) {
                // The bottom is reached when scrollY equals content height minus viewport height;
                // with content 2000 px tall and a viewport of 800 px, that is scrollY 1200.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    if (layout_loading.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    // Before the first reply both counters are 0, so 0 >= 0 blocks scroll loading
                    // until a reply arrives.
                    if (currentPage >= totalPage) {
                        return;
                    }
                    layout_loading.setVisibility(View.VISIBLE);
                    // Passes the page number last reported by onWithdrawalsRecord.
                    mPresenter.getWithdrawalsRecord(currentPage);
                }
            }
        });
    }

    private int currentPage;
    private int totalPage;

    @Override
    protected void initData() {
        super.initData();
        // Resetting both counters keeps values from an earlier list from letting the scroll
        // listener request pages.
        currentPage = 0;
        totalPage = 0;
        layout_no_more.setVisibility(View.GONE);
        layout_loading.setVisibility(View.VISIBLE);
        // Cleared before the request so the first page is not appended after old rows.
        adapter.clear();
        mPresenter.getWithdrawalsRecord(currentPage);
    }

    @Override
    protected void hideDialogLoading() {
        super.hideDialogLoading();
        // Also stops the pull-to-refresh spinner, since a reply calls this method.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected WithdrawalsRecordContact.Presenter initPresenter() {
        return new WithdrawalsRecordPresenter(this);
    }

    @Override
    public void onWithdrawalsRecord(List<CapitalRecord> recordList, int currentPage, int totalPage) {
        hideDialogLoading();
        layout_loading.setVisibility(View.GONE);
        // Appends rather than replaces; only initData empties the list.
        adapter.add(recordList);
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        // Judged on the total row count, so an empty later page keeps earlier rows showing.
        if (adapter.getItemCount() > 0) {
            empty.ok();
            // The "no more" row is only ever shown here and hidden again in initData.
            if (currentPage >= totalPage) {
                layout_no_more.setVisibility(View.VISIBLE);
            }
        } else {
            empty.error();
        }
    }
}
