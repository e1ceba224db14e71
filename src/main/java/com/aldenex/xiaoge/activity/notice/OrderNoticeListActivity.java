/*
 * Shows a paged list of order notices of one type, chosen by the type and title passed through
 * show. initArgs reads both extras, initWidget sets up the adapter, item taps, pull-to-refresh and
 * scroll-to-bottom paging, and initData resets the list and asks the presenter for the first page.
 * Each page arrives in onGetNoticeList, which appends it, records the page counters and switches
 * the empty, loading and no-more views; the scroll listener uses those counters to decide whether
 * to ask for another page.
 */
package com.aldenex.xiaoge.activity.notice;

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
import com.aldenex.xiaoge.activity.order.ComplaintDetailActivity;
import com.aldenex.xiaoge.activity.order.ProcessOrderDetailActivity;
import com.aldenex.xiaoge.activity.order.RefundDetailActivity;
import com.aldenex.xiaoge.bean.api.Notice;
import com.aldenex.xiaoge.presenter.notice.OrderNoticeListContact;
import com.aldenex.xiaoge.presenter.notice.OrderNoticeListPresenter;
import com.aldenex.xiaoge.viewHolder.OrderNoticeViewHolder;

import java.util.List;

public class OrderNoticeListActivity extends PresenterActivity<OrderNoticeListContact.Presenter>
        implements OrderNoticeListContact.View{

    private static final String KEY_TYPE = "key_type";
    private static final String KEY_TITLE = "key_title";

    public static void show(Context context, int type, int title) {
        Intent intent = new Intent();
        intent.setClass(context, OrderNoticeListActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_title)
    TextView tv_title;

    private int mType;
    private int mTitle;

    /**
     * Returns true only for types 1 to 5, the range the item click handler routes; a missing extra
     * reads as 0 and is rejected.
     */
    @Override
    protected boolean initArgs(Bundle bundle) {
        mType = bundle.getInt(KEY_TYPE);
        mTitle = bundle.getInt(KEY_TITLE);
        return mType>0&&mType<=5;
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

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

    private RecyclerAdapter<Notice> adapter;

    @Override
    protected void initWidget() {
        super.initWidget();
        tv_title.setText(mTitle);

        recycler.setAdapter(adapter = new RecyclerAdapter<Notice>() {
            @Override
            protected int getItemViewType(int position, Notice notice) {
                return R.layout.cell_order_notice_item;
            }

            @Override
            protected ViewHolder<Notice> onCreateViewHolder(View view, int viewType) {
                return new OrderNoticeViewHolder(view);
            }
        });
        // The type picks the detail screen: 1 to 3 open order processing details and 4 refund
        // details, both by order id, while 5 opens complaint details by the notice's target id.
        adapter.setListener(new RecyclerAdapter.AdapterListenerImpl<Notice>(){
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<Notice> holder, Notice notice) {
                super.onItemClick(holder, notice);
                if(mType<=3){
                    ProcessOrderDetailActivity.show(mContext,notice.getOrderId());
                }else if(mType==4){
                    RefundDetailActivity.show(mContext,notice.getOrderId());
                }else if(mType==5){
                    ComplaintDetailActivity.show(mContext,notice.getTargetId());
                }
            }
        });

        empty.setView(recycler);
        // Pull-to-refresh reuses initData, which clears the list and starts again from page 0.
        refresh.setOnRefreshListener(this::initData);
        // Fires only when a downward scroll lands exactly at the bottom, where scrollY equals
        // content height minus viewport height: content 2400 px tall in an 1800 px viewport gives
        // scrollY 600. The visible footer loader acts as an in-flight flag, so one bottom hit
        // sends one request, and paging stops once currentPage reaches totalPage, e.g. page 3 of
        // 3.
        scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, scrollY, i2, oldScrollY) -> {
            if ((scrollY > oldScrollY) && (scrollY == ((view).getChildAt(0).getMeasuredHeight() -
                    (view).getMeasuredHeight()))) {

                if (layout_loading.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (currentPage >= totalPage) {
                    return;
                }

                layout_loading.setVisibility(View.VISIBLE);
                // Passes currentPage as stored from the last response; initData passes 0 for the
                // first page.
                mPresenter.getNoticeList(currentPage,mType);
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

        mPresenter.getNoticeList(currentPage,mType);
    }

    /**
     * Runs on every response, so it also hides the footer loader and stops the refresh spinner,
     * ending the in-flight state the scroll listener checks.
     */
    @Override
    protected void hideDialogLoading() {
        super.hideDialogLoading();
        layout_loading.setVisibility(View.GONE);
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    protected int getContentLayoutId(){
        return R.layout.activity_order_notice_list;
    }

    @Override
    protected OrderNoticeListContact.Presenter initPresenter() {
        return new OrderNoticeListPresenter(this);
    }

    private int currentPage;
    private int totalPage;
    @Override
    public void onGetNoticeList(List<Notice> noticeList, int currentPage, int totalPage) {
        hideDialogLoading();

        // Counters change only when the list has items; after an empty first load both stay 0, so
        // 0 >= 0 keeps the scroll listener from asking for more while the empty view shows its
        // error state.
        adapter.add(noticeList);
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
    }
}
