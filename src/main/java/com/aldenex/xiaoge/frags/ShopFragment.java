/*
 * A two-level goods category browser. One list shows top categories and the other shows the
 * subcategories of the selected one. initData loads the top categories. onGetGoodTopTypeList marks
 * the first as selected, fills the first list and requests that category's subcategories.
 * onGetGoodTypeList then fills the second list and ends loading. Tapping a top category moves the
 * selection and reloads the subcategories; tapping a subcategory opens the goods list for it. The
 * selected state is kept in each GoodType item's select flag.
 */
package com.aldenex.xiaoge.frags;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jalnonix.tong.app.PresenterFragment;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.activity.good.GoodListActivity;
import com.aldenex.xiaoge.bean.api.GoodType;
import com.aldenex.xiaoge.presenter.frags.ShopContact;
import com.aldenex.xiaoge.presenter.frags.ShopPresenter;
import com.aldenex.xiaoge.viewHolder.GoodCategoryViewHolder;
import com.aldenex.xiaoge.viewHolder.GoodSecondCategoryViewHolder;

import java.util.List;

public class ShopFragment extends PresenterFragment<ShopContact.Presenter> implements ShopContact.View {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recycler_category)
    RecyclerView recycler_category;
    @BindView(R.id.recycler_type)
    RecyclerView recycler_type;

    /**
     * These adapters are created in initWidget, and the presenter callbacks later replace their
     * items.
     */
    private RecyclerAdapter<GoodType> adapter_category;
    private RecyclerAdapter<GoodType> adapter_type;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        //菜单
        recycler_category.setAdapter(adapter_category = new RecyclerAdapter<GoodType>() {
            @Override
            protected ViewHolder<GoodType> onCreateViewHolder(View root, int viewType) {
                return new GoodCategoryViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, GoodType goodType) {
                // Every row in this list uses the same category item layout.
                return R.layout.cell_good_category_item;
            }
        });

        adapter_category.setListener(new RecyclerAdapter.AdapterListenerImpl<GoodType>(){
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<GoodType> holder, GoodType goodType) {
                super.onItemClick(holder, goodType);
                // Every item is cleared and then only the tapped one is set, so exactly one
                // category stays selected. notifyDataSetChanged redraws all rows because any of
                // them may have lost its selection.
                for (GoodType category:adapter_category.getItems()){
                    category.setSelect(false);
                }
                goodType.setSelect(true);
                adapter_category.notifyDataSetChanged();
                // This requests subcategories for the tapped id, and onGetGoodTypeList replaces
                // the second list when they arrive. No loading indicator is shown for this
                // request.
                mPresenter.getGoodTypeList(goodType.getId());
            }
        });

        //二级菜单
        recycler_type.setAdapter(adapter_type = new RecyclerAdapter<GoodType>() {
            @Override
            protected ViewHolder<GoodType> onCreateViewHolder(View root, int viewType) {
                return new GoodSecondCategoryViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, GoodType goodType) {
                return R.layout.cell_good_second_item;
            }
        });

        adapter_type.setListener(new RecyclerAdapter.AdapterListenerImpl<GoodType>(){
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<GoodType> holder, GoodType goodType) {
                super.onItemClick(holder, goodType);
                // The tapped subcategory's name and id are passed to the goods list screen.
                GoodListActivity.show(mContext,goodType.getName(),goodType.getId());
            }
        });

        // A pull gesture reruns initData, which restarts from the top categories and selects the
        // first one again.
        refreshLayout.setOnRefreshListener(this::initData);
    }

    @Override
    protected void onFirstInit() {
        super.onFirstInit();
        showLoading();
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getGoodTopTypeList();
    }

    @Override
    protected void hideDialogLoading() {
        super.hideDialogLoading();
        if (refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected ShopContact.Presenter initPresenter() {
        return new ShopPresenter(ShopFragment.this);
    }

    @Override
    public void onGetGoodTopTypeList(List<GoodType> list) {
        // For a null or empty list, only loading is ended and neither adapter changes. For a
        // non-empty list, loading stays active until onGetGoodTypeList arrives, so the refresh
        // spinner covers both requests.
        if (list!=null&&list.size()>0){
            GoodType category = list.get(0);
            // The flag is set before replace so the first row is drawn already selected.
            category.setSelect(true);
            adapter_category.replace(list);
            mPresenter.getGoodTypeList(category.getId());
        }else {
            hideDialogLoading();
        }
    }

    @Override
    public void onGetGoodTypeList(List<GoodType> list) {
        // This ends both the first-load indicator and any pull-to-refresh spinner before the
        // subcategory list is replaced.
        hideDialogLoading();
        adapter_type.replace(list);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_shop;
    }
}
