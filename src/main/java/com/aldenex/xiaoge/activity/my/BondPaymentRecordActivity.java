/*
 * Lists deposit payment records page by page. initData resets paging, clears the adapter and
 * requests the first page, and pull-to-refresh repeats it. Scrolling down to the exact bottom
 * requests the next page, as long as no load is showing and pages remain. onGetRecords appends
 * each response, stores the page counters it reports, and switches between the list, the empty
 * state and the no-more footer.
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
import com.aldenex.xiaoge.bean.api.Bond;
import com.aldenex.xiaoge.presenter.my.BondPaymentRecordContact;
import com.aldenex.xiaoge.presenter.my.BondPaymentRecordPresenter;
import com.aldenex.xiaoge.viewHolder.BondRecordViewHolder;

import java.util.List;

public class BondPaymentRecordActivity extends PresenterActivity<BondPaymentRecordContact.Presenter> implements BondPaymentRecordContact.View {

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
    private RecyclerAdapter<Bond> adapter;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BondPaymentRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // Every row uses the same layout, so the layout id doubles as the view type.
        recycler.setAdapter(adapter = new RecyclerAdapter<Bond>() {
            @Override
            protected ViewHolder<Bond> onCreateViewHolder(View root, int viewType) {
                return new BondRecordViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, Bond bond) {
                return R.layout.cell_bond_record_item;
            }
        });

        empty.setView(recycler);

        // A refresh starts over from page 0 rather than reloading the current page.
        refreshLayout.setOnRefreshListener(() -> initData());
        scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY) {
                //判断scrollview是否滑动到了底部
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // The loading footer doubles as an in-flight flag, so reaching the bottom
                    // can't start a second request while one is pending.
                    if (layout_loading.getVisibility() == View.VISIBLE) {
                        return;
                    }

                    // After a reset both counters are 0, so this check also blocks paging until
                    // the first response sets them.
                    if (currentPage >= totalPage) {
                        return;
                    }

                    layout_loading.setVisibility(View.VISIBLE);
                    // Sends the page number last stored by onGetRecords; what that number means
                    // for the next request is up to the presenter.
                    mPresenter.getRecords(currentPage);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        currentPage = 0;
        totalPage = 0;
        layout_no_more.setVisibility(View.GONE);
        layout_loading.setVisibility(View.VISIBLE);
        adapter.clear();
        mPresenter.getRecords(currentPage);
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @Override
    protected void hideDialogLoading() {
        super.hideDialogLoading();

        // Also stops the pull-to-refresh spinner, so every response that hides the loading dialog
        // ends a refresh too.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected BondPaymentRecordContact.Presenter initPresenter() {
        return new BondPaymentRecordPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_bond_payment_record;
    }

    private int currentPage;
    private int totalPage;

    @Override
    public void onGetRecords(List<Bond> list, int currentPage, int totalPage) {
        hideDialogLoading();
        layout_loading.setVisibility(View.GONE);

        adapter.add(list);

        this.currentPage = currentPage;
        this.totalPage = totalPage;
        // The count covers everything loaded so far, so the empty state appears only when even the
        // first page came back empty.
        if (adapter.getItemCount() > 0) {
            empty.ok();
            if (currentPage >= totalPage) {
                layout_no_more.setVisibility(View.VISIBLE);
            }
        } else {
            empty.error();
        }
    }
}
