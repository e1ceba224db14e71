/*
 * Shows a paged list of system notices in a RecyclerView inside a pull-to-refresh scroll view.
 * initData resets the list and paging state and asks the presenter for the first page. The
 * presenter answers through onGetNoticeList, which appends the items, stores the reported page
 * numbers and switches the empty and no-more views. Scrolling to the bottom asks for another page
 * when no load is showing and pages remain, and pull-to-refresh reruns initData. layout_loading's
 * visibility acts as the in-flight flag: it is set before each request and cleared in
 * hideDialogLoading.
 */
package com.aldenex.xiaoge.activity.notice;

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
import com.aldenex.xiaoge.bean.api.Notice;
import com.aldenex.xiaoge.presenter.notice.SystemNotificationContact;
import com.aldenex.xiaoge.presenter.notice.SystemNotificationPresenter;
import com.aldenex.xiaoge.viewHolder.SystemNotificationViewHolder;

import java.util.List;

public class SystemNotificationActivity extends PresenterActivity<SystemNotificationContact.Presenter>
        implements SystemNotificationContact.View {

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
    private RecyclerAdapter<Notice> adapter;
    /**
     * Copied from each non-empty response; while both are 0, as after a reset or an empty first
     * result, the scroll listener requests nothing.
     */
    private int currentPage;
    private int totalPage;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SystemNotificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Every row uses one cell layout and view holder, so the layout id itself serves as the
        // view type.
        adapter = new RecyclerAdapter<Notice>() {
            @Override
            protected int getItemViewType(int position, Notice item) {
                return R.layout.cell_system_notice_item;
            }

            @Override
            protected ViewHolder<Notice> onCreateViewHolder(View view, int viewType) {
                return new SystemNotificationViewHolder(view);
            }
        };
        recycler.setAdapter(adapter);

        empty.setView(recycler);

        // Pull-to-refresh reuses initData, which clears the items and restarts from page 0.
        refreshLayout.setOnRefreshListener(this::initData);

        scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    // Fires only at the exact bottom, where the scroll offset equals content
                    // height minus viewport height: a 2400px child in an 1800px view triggers at
                    // scrollY 600.
                    if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                        // A visible loading row means a request is already out, so repeated bottom
                        // events send no duplicates.
                        if (layout_loading.getVisibility() == View.VISIBLE) {
                            return;
                        }

                        if (currentPage >= totalPage) {
                            return;
                        }

                        layout_loading.setVisibility(View.VISIBLE);
                        mPresenter.getNoticeList(currentPage);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        adapter.clear();
        currentPage = 0;
        totalPage = 0;
        layout_loading.setVisibility(View.VISIBLE);
        layout_no_more.setVisibility(View.GONE);

        mPresenter.getNoticeList(currentPage);
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @Override
    protected void hideDialogLoading() {
        super.hideDialogLoading();
        // Hiding the loading row re-enables scroll paging, and stopping the spinner ends a
        // pull-to-refresh.
        layout_loading.setVisibility(View.GONE);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected SystemNotificationContact.Presenter initPresenter() {
        return new SystemNotificationPresenter(this);
    }

    @Override
    public void onGetNoticeList(List<Notice> dataList, int currentPage, int totalPage) {
        hideDialogLoading();
        adapter.add(dataList);
        // Tests the total after appending, so an empty later page still counts as ok. An empty
        // first response leaves both page numbers at 0, which keeps paging off.
        if (adapter.getItemCount() > 0) {
            empty.ok();
            this.currentPage = currentPage;
            this.totalPage = totalPage;
            if (this.currentPage >= this.totalPage) {
                layout_no_more.setVisibility(View.VISIBLE);
            }
        } else {
            empty.error();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_system_notification;
    }
}
