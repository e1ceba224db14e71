/*
 * Shows a paged list of locked-balance records with pull-to-refresh and load-more on scroll.
 * initData clears the adapter, resets the page counters and asks the presenter for a page;
 * onGetLockBalanceList appends the results, stores the page numbers the server reports and
 * switches the empty and no-more views. The scroll listener asks for another page only when the
 * scroll view reaches its bottom, no request is pending and currentPage is below totalPage. The
 * visibility of layout_loading serves as the pending-request flag: it is set before each request
 * and cleared in hideDialogLoading.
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
import com.aldenex.xiaoge.bean.api.LockBalance;
import com.aldenex.xiaoge.presenter.my.LockBalanceContact;
import com.aldenex.xiaoge.presenter.my.LockBalancePresenter;
import com.aldenex.xiaoge.viewHolder.LockBalanceViewHolder;

import java.util.List;

/**
 * Implements the contract's View side, so the presenter built in initPresenter reports back
 * through onGetLockBalanceList.
 */
public class LockBalanceActivity extends PresenterActivity<LockBalanceContact.Presenter> implements LockBalanceContact.View {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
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
     * Built once in initWidget, emptied by initData on refresh and appended to by each response.
     */
    private RecyclerAdapter<LockBalance> adapter;
    /**
     * Page counters as last reported by the server. Both start at 0 and initData resets them to 0,
     * so the currentPage >= totalPage check blocks scroll loads until a non-empty response sets
     * them.
     */
    private int totalPage, currentPage;

    /**
     * Starts this screen from the given Context with an explicit intent that carries no extras.
     */
    public static void show(Context context){
        Intent intent = new Intent();
        intent.setClass(context, LockBalanceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lock_balance;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Every row uses the same view type, the cell layout id, and every holder is a
        // LockBalanceViewHolder.
        recycler.setAdapter(adapter = new RecyclerAdapter<LockBalance>() {
            @Override
            protected ViewHolder<LockBalance> onCreateViewHolder(View root, int viewType) {
                return new LockBalanceViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, LockBalance lockBalance) {
                return R.layout.cell_lock_balance_item;
            }
        });

        // Links the empty view to the recycler before onGetLockBalanceList calls ok() or error()
        // on it.
        empty.setView(recycler);
        // Pull-to-refresh reruns initData, which drops the loaded rows and starts again from page
        // 0.
        refreshLayout.setOnRefreshListener(this::initData);
        scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 向下滚动到底部时加载下一页
            if (scrollY > oldScrollY) {
                // The largest scroll offset is the content height minus the viewport height. For
                // example, 2000 px of content in an 800 px viewport reaches the bottom at scrollY
                // 1200. The test uses equality, so a load starts only when a downward scroll stops
                // exactly at that offset.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // A visible loading row means a request is still pending, so returning here
                    // keeps the same page from being requested twice.
                    if (layout_loading.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    if (currentPage >= totalPage) {
                        return;
                    }
                    layout_loading.setVisibility(View.VISIBLE);
                    // Passes the page number the server last reported, unchanged; the presenter's
                    // handling of that number decides which page comes back.
                    mPresenter.getLockBalanceList(currentPage);
                }

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        adapter.clear();
        currentPage = totalPage = 0;
        layout_loading.setVisibility(View.VISIBLE);
        // Hidden on each reload, so it reappears only if the new responses again reach the last
        // page.
        layout_no_more.setVisibility(View.GONE);
        mPresenter.getLockBalanceList(currentPage);
    }

    @OnClick(R.id.im_back)
    void back(){
        finish();
    }

    /**
     * Clears the pending-request flag that the scroll listener checks and stops the
     * pull-to-refresh spinner. onGetLockBalanceList calls it before it touches the list.
     */
    @Override
    protected void hideDialogLoading() {
        super.hideDialogLoading();
        layout_loading.setVisibility(View.GONE);
        if (refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected LockBalanceContact.Presenter initPresenter() {
        return new LockBalancePresenter(this);
    }

    @Override
    public void onGetLockBalanceList(List<LockBalance> data, int currentPage, int totalPage) {
        hideDialogLoading();
        adapter.add(data);
        if (adapter.getItemCount() > 0){
            empty.ok();
            this.currentPage = currentPage;
            this.totalPage = totalPage;
            if (currentPage >= totalPage){
                layout_no_more.setVisibility(View.VISIBLE);
            }
        }else {
            empty.error();
        }
    }
}
