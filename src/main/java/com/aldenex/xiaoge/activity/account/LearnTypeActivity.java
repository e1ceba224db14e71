/*
 * Shows the articles of one learning category under its title and image, loaded page by page.
 * initData resets paging and requests the first page; scrolling to the bottom of the scroll view
 * requests further pages; pulling to refresh reruns initData. Each response passes through
 * onGetArticleList, which appends rows, stores the page counters the presenter reports and,
 * through hideDialogLoading, hides the loading footer and refresh spinner. The visible loading
 * footer doubles as the in-flight flag that stops duplicate page requests.
 */
package com.aldenex.xiaoge.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.GlideUtil;
import com.jalnonix.tong.widget.EmptyView;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Article;
import com.aldenex.xiaoge.presenter.account.LearnTypeContact;
import com.aldenex.xiaoge.presenter.account.LearnTypePresenter;
import com.aldenex.xiaoge.viewHolder.LearnITypetemViewHolder;

import java.util.List;

public class LearnTypeActivity extends PresenterActivity<LearnTypeContact.Presenter> implements LearnTypeContact.View {
    private static final String KEY_TYPE_ID = "key_type_id";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_IMAGE = "key_image";

    private int mTypeId;
    private String mTitle;
    private String mImage;
    private RecyclerAdapter<Article> adapter;
    private int currentPage;
    private int totalPage;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.im_image)
    ImageView im_image;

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

    public static void show(Context context, String title, int typeId, String image) {
        Intent intent = new Intent();
        intent.setClass(context, LearnTypeActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_TYPE_ID, typeId);
        intent.putExtra(KEY_IMAGE, image);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_learn_type;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        mTypeId = bundle.getInt(KEY_TYPE_ID);
        mTitle = bundle.getString(KEY_TITLE);
        mImage = bundle.getString(KEY_IMAGE);
        // The extras are stored as given; whether the launch proceeds is left to the parent's
        // check.
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tv_title.setText(mTitle);
        GlideUtil.displayImageCenterCrop(mContext, mImage, im_image);
        recycler.setAdapter(adapter = new RecyclerAdapter<Article>() {

            @Override
            protected ViewHolder<Article> onCreateViewHolder(View root, int viewType) {
                return new LearnITypetemViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, Article article) {
                return R.layout.cell_learn_type_item;
            }
        });
        adapter.setListener(new RecyclerAdapter.AdapterListenerImpl<Article>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<Article> holder, Article article) {
                super.onItemClick(holder, article);
                LearnArticleActivity.show(mContext, article.getId());
            }
        });
        empty.setView(recycler);
        refreshLayout.setOnRefreshListener(this::initData);
        // Loads more only on a downward scroll that lands exactly at the bottom. m is the largest
        // scroll offset: content 2400 px tall in an 1800 px viewport gives m = 600, so the request
        // fires when scrollY reaches 600.
        scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY) {
                int m = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
                if (scrollY == m) {
                    // A visible footer means a request is already running, and currentPage >=
                    // totalPage means no page is left; either one stops a duplicate request.
                    if (layout_loading.getVisibility() == View.VISIBLE)
                        return;
                    if (currentPage >= totalPage)
                        return;
                    layout_loading.setVisibility(View.VISIBLE);
                    // currentPage is sent exactly as the last response reported it.
                    mPresenter.getArticleList(mTypeId, currentPage);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Resets to an empty list with both counters at 0; until the first response updates them,
        // currentPage >= totalPage blocks scroll-triggered loads.
        adapter.clear();
        currentPage = 0;
        totalPage = 0;
        layout_loading.setVisibility(View.VISIBLE);
        layout_no_more.setVisibility(View.GONE);
        mPresenter.getArticleList(mTypeId, currentPage);
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @Override
    protected void hideDialogLoading() {
        super.hideDialogLoading();
        layout_loading.setVisibility(View.GONE);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected LearnTypeContact.Presenter initPresenter() {
        return new LearnTypePresenter(this);
    }

    @Override
    public void onGetArticleList(List<Article> articleList, int currentPage, int totalPage) {
        hideDialogLoading();
        // Rows are appended, so a refresh relies on initData having cleared the adapter first.
        adapter.add(articleList);
        if (adapter.getItemCount() > 0) {
            empty.ok();
            // Counters are only taken when the list holds rows; after an empty first response they
            // stay at 0 and scroll loading stays blocked.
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
