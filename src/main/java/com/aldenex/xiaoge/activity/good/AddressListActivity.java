/*
 * Shows the user's saved addresses as a paged list. Tapping an address returns it to the caller;
 * the add button and each row's edit callback open EditAddressActivity. initData resets paging and
 * asks the presenter for the first page. The presenter answers through onGetAddressList, which
 * appends rows and stores the current and total page counts that the scroll listener checks before
 * asking for more. The visibility of layout_loading also serves as an in-flight flag, so only one
 * page request runs at a time. Opening the editor sets isNeedRefresh, which makes the list reload
 * when the activity restarts.
 */
package com.aldenex.xiaoge.activity.good;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.Activity;
import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.widget.EmptyView;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Address;
import com.aldenex.xiaoge.presenter.good.AddressListContact;
import com.aldenex.xiaoge.presenter.good.AddressListPresenter;
import com.aldenex.xiaoge.viewHolder.AddressViewHolder;

import java.util.List;

public class AddressListActivity extends PresenterActivity<AddressListContact.Presenter>
        implements AddressListContact.View, AddressViewHolder.CallBack {
    /**
     * Holds every loaded page in arrival order. Only initData clears it, so further pages are
     * appended.
     */
    private RecyclerAdapter<Address> adapter;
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
     * The page value the presenter last reported. The scroll listener sends it back unchanged with
     * the next request, so the presenter decides which page comes next.
     */
    private int currentPage;
    /**
     * Both counters start at 0, so currentPage >= totalPage blocks scroll loading until a
     * non-empty response sets them.
     */
    private int totalPage;

    /**
     * Started for a result, so a tapped address comes back to the caller's onActivityResult under
     * the "select_address_result" extra with the caller's request code.
     */
    public static void show(Activity context, int req) {
        Intent intent = new Intent();
        intent.setClass(context, AddressListActivity.class);
        context.startActivityForResult(intent, req);
    }

    /**
     * Set by edit and consumed once in onRestart, because the editor returns no result to signal a
     * change.
     */
    private boolean isNeedRefresh;

    @Override
    protected void onRestart() {
        super.onRestart();
        if (isNeedRefresh) {
            // Cleared before reloading, so later restarts without an edit do not fetch again.
            isNeedRefresh = false;
            initData();
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recycler.setAdapter(adapter = new RecyclerAdapter<Address>() {
            @Override
            protected ViewHolder<Address> onCreateViewHolder(View root, int viewType) {
                return new AddressViewHolder(root, AddressListActivity.this);
            }

            @Override
            protected int getItemViewType(int position, Address s) {
                return R.layout.cell_address_item;
            }
        });

        // Ties the empty view to the recycler. onGetAddressList switches it with ok() or error().
        empty.setView(recycler);

        adapter.setListener(new RecyclerAdapter.AdapterListenerImpl<Address>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<Address> holder, Address address) {
                super.onItemClick(holder, address);
                Intent intent = new Intent();
                // ConfirmGoodOrderActivity reads this same key.
                intent.putExtra("select_address_result",address);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        // Pull-to-refresh runs the full reset in initData, not a next-page load.
        refresh.setOnRefreshListener(this::initData);
        // Load the next page once the list is scrolled to the bottom
        scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Triggers only when scrolling downward and the offset equals content height minus
            // viewport height, i.e. exactly at the bottom. Example: content 2000 px in an 800 px
            // viewport triggers at scrollY 1200.
            if (scrollY > oldScrollY && scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                // A visible loader means a request is still in flight, so a second one is not
                // sent.
                if (layout_loading.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (currentPage >= totalPage) {
                    return;
                }
                // Showing the loader before the request sets the in-flight guard.
                // hideDialogLoading clears it when the response arrives.
                layout_loading.setVisibility(View.VISIBLE);
                mPresenter.getAddressList(currentPage);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Clearing before resetting the counters keeps a refresh from appending duplicate rows to
        // the old ones.
        adapter.clear();
        currentPage = 0;
        totalPage = 0;
        layout_loading.setVisibility(View.VISIBLE);
        // Paging restarts, so the end-of-list footer from a previous pass is hidden.
        layout_no_more.setVisibility(View.GONE);
        mPresenter.getAddressList(currentPage);
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_add)
    void addAddress() {
        // EditAddressActivity treats an address without a positive id as new and shows the add
        // title.
        edit(new Address());
    }

    @Override
    protected void hideDialogLoading() {
        super.hideDialogLoading();
        // Hiding the loader also releases the paging guard checked in the scroll listener.
        layout_loading.setVisibility(View.GONE);
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    protected AddressListContact.Presenter initPresenter() {
        return new AddressListPresenter(this);
    }

    @Override
    public void onGetAddressList(List<Address> addressList, int currPage, int totalPage) {
        hideDialogLoading();
        adapter.add(addressList);
        // Checks the whole list, not just this page. An empty later page therefore still leaves
        // the loaded rows showing.
        if (adapter.getItemCount() > 0) {
            empty.ok();
            // Paging state changes only when the list is non-empty. After an empty first response
            // both values stay 0 and scrolling never requests more.
            this.currentPage = currPage;
            this.totalPage = totalPage;
            // Example: currPage 3 with totalPage 3 shows the footer, and the scroll listener stops
            // requesting.
            if (currPage >= totalPage) {
                layout_no_more.setVisibility(View.VISIBLE);
            }
        } else {
            empty.error();
        }
    }

    @Override
    public void edit(Address address) {
        // Set before launching the editor so onRestart reloads the list when the user comes back.
        isNeedRefresh = true;
        EditAddressActivity.show(mContext, address);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_address_list;
    }
}
