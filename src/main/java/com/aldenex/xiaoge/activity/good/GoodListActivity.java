/*
 * Lists goods of one type page by page. Pull-to-refresh starts again from page 0, and scrolling to
 * the bottom of the NestedScrollView requests more. Paging state lives in currentPage and
 * totalPage, which onGetGoodList overwrites with the values the presenter reports. The
 * bottom-scroll handler uses those values, together with the loading footer's visibility, to avoid
 * repeated or excess requests. Results are appended to a RecyclerAdapter whose EmptyView switches
 * between the list and an empty state, and tapping an item opens GoodDetailActivity for that
 * good's id.
 */
package com.aldenex.xiaoge.activity.good;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.aldenex.xiaoge.bean.api.Good;
import com.aldenex.xiaoge.presenter.good.GoodListContact;
import com.aldenex.xiaoge.presenter.good.GoodListPresenter;
import com.aldenex.xiaoge.viewHolder.GoodViewHolder;

import java.util.List;

public class GoodListActivity extends PresenterActivity<GoodListContact.Presenter> implements GoodListContact.View {

    private static final String KEY_TITLE = "key_title";
    private static final String KEY_TYPE_ID = "key_type_id";

    /**
     * The title is only shown in the header. The type id must be positive, or initArgs rejects the
     * launch.
     */
    public static void show(Context context, String title, int typeId) {
        Intent intent = new Intent();
        intent.setClass(context, GoodListActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_TYPE_ID, typeId);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.scrollLayout)
    NestedScrollView scrollLayout;

    @BindView(R.id.layout_loading)
    LinearLayout layout_loading;

    @BindView(R.id.layout_no_more)
    LinearLayout layout_no_more;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.empty)
    EmptyView empty;

    private RecyclerAdapter<Good> adapter;

    private String mTitle;
    private int mTypeId;
    /**
     * Both fields are 0 after initData. Because 0 >= 0, the scroll handler makes no paging request
     * until the first response sets real values.
     */
    private int currentPage;
    private int totalPage;

    @Override
    protected boolean initArgs(Bundle bundle) {
        mTitle = bundle.getString(KEY_TITLE);
        mTypeId = bundle.getInt(KEY_TYPE_ID);
        return mTypeId > 0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        tv_title.setText(mTitle);
        // Refreshing reuses initData, which resets the paging fields and clears the adapter before
        // loading again.
        refreshLayout.setOnRefreshListener(this::initData);
        scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Only downward scrolls are checked; scrolling up never triggers a load.
            if (scrollY > oldScrollY) {
                // The bottom is reached when scrollY equals content height minus viewport height.
                // For example, with 2400 px of content in a 1600 px view, that is exactly 800.
                // This is an exact equality test.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // A visible loading footer means a page request is still pending, so no second
                    // request is sent.
                    if (layout_loading.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    // Once the reported current page reaches the total, for example 3 of 3,
                    // scrolling to the bottom requests nothing more.
                    if (currentPage >= totalPage) {
                        return;
                    }
                    layout_loading.setVisibility(View.VISIBLE);
                    // Sends the currentPage value from the last response unchanged, and shows the
                    // footer until hideDialogLoading hides it.
                    mPresenter.getGoodList(mTypeId, currentPage);
                }
            }
        });

        recycler.setAdapter(adapter = new RecyclerAdapter<Good>() {
            @Override
            protected ViewHolder<Good> onCreateViewHolder(View root, int viewType) {
                return new GoodViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, Good good) {
                // Every row uses the same layout, whose resource id is returned as the view type.
                return R.layout.cell_shop_good_item;
            }
        });
        adapter.setListener(new RecyclerAdapter.AdapterListenerImpl<Good>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<Good> holder, Good good) {
                super.onItemClick(holder, good);
                GoodDetailActivity.show(mContext, good.getId());
            }
        });
        // The EmptyView is tied to the recycler; onGetGoodList calls ok or error on it to show one
        // or the other.
        empty.setView(recycler);
    }

    @Override
    protected void initData() {
        super.initData();
        // Resetting to 0/0 before the request also blocks scroll paging while the first page is
        // loading.
        currentPage = 0;
        totalPage = 0;
        adapter.clear();
        layout_no_more.setVisibility(View.GONE);
        mPresenter.getGoodList(mTypeId, currentPage);
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @Override
    protected void hideDialogLoading() {
        super.hideDialogLoading();

        // Whenever loading ends through this method, both the footer and the pull-to-refresh
        // spinner are cleared.
        layout_loading.setVisibility(View.GONE);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected GoodListContact.Presenter initPresenter() {
        return new GoodListPresenter(this);
    }

    @Override
    public void onGetGoodList(List<Good> goodList, int currentPage, int totalPage) {
        hideDialogLoading();
        // New items are appended; the list is emptied only in initData.
        adapter.add(goodList);
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        // The empty check uses the adapter's total item count, so an empty later page keeps the
        // rows already shown.
        if (adapter.getItemCount() > 0) {
            empty.ok();
            // The no-more footer appears once the last page has arrived and stays until the next
            // initData hides it.
            if (currentPage >= totalPage) {
                layout_no_more.setVisibility(View.VISIBLE);
            }
        } else {
            empty.error();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_good_list;
    }
}
