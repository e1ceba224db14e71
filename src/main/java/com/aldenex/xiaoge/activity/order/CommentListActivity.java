/*
 * Shows a shop's comments in two paged lists, all and unanswered, behind two tab buttons, with a
 * presenter supplying each page. initData resets the paging state of both lists and requests the
 * first page of each. onGetAllList and onGetUnansweredList append each page, store the returned
 * current and total page, and switch the empty and no-more views. Reaching the bottom of the
 * scroll view requests the next page of whichever tab is selected, and a visible loading footer
 * blocks a second request. Replying to a comment sets a flag, so both lists reload when the user
 * comes back to this screen.
 */
package com.aldenex.xiaoge.activity.order;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.widget.EmptyView;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Comment;
import com.aldenex.xiaoge.presenter.order.CommentListContact;
import com.aldenex.xiaoge.presenter.order.CommentListPresenter;
import com.aldenex.xiaoge.viewHolder.CommentItemViewHolder;

import java.util.List;

/**
 * @ Description：评价列表（全部，未回复）
 */
public class CommentListActivity extends PresenterActivity<CommentListContact.Presenter>
        implements CommentListContact.View ,
        CommentItemViewHolder.CallBack{
    @BindView(R.id.tv_favorable_rate)
    TextView tv_favorable_rate;

    @BindView(R.id.btn_all)
    TextView btn_all;

    @BindView(R.id.btn_unanswered)
    TextView btn_unanswered;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.scrollLayout)
    NestedScrollView scrollLayout;

    @BindView(R.id.layout_all)
    LinearLayout layout_all;

    @BindView(R.id.recycler_all)
    RecyclerView recycler_all;

    @BindView(R.id.empty_receipts)
    EmptyView empty_all;

    @BindView(R.id.layout_all_loading)
    LinearLayout layout_all_loading;
    @BindView(R.id.layout_all_no_more)
    LinearLayout layout_all_no_more;


    @BindView(R.id.layout_unanswered)
    LinearLayout layout_unanswered;

    @BindView(R.id.recycler_unanswered)
    RecyclerView recycler_unanswered;

    @BindView(R.id.empty_unanswered)
    EmptyView empty_unanswered;

    @BindView(R.id.layout_unanswered_loading)
    LinearLayout layout_unanswered_loading;
    @BindView(R.id.layout_unanswered_no_more)
    LinearLayout layout_unanswered_no_more;


    /**
     * One adapter per tab; both append pages through add() and are emptied only in initData.
     */
    private RecyclerAdapter<Comment> adapter_all;
    private RecyclerAdapter<Comment> adapter_unanswered;

    /**
     * The tab button last passed to selectStatus; the scroll listener compares it by identity to
     * decide which list to page.
     */
    private TextView  selectTv;
    /**
     * Load-more stops once current >= total; initData sets both to 0, so 0 >= 0 blocks scroll
     * paging until the first response stores the real totals.
     */
    private int current_page_all,total_page_all;//当前页，总页数
    private int current_page_unanswered,total_page_unanswered;//当前页，总页数
    /**
     * Set by answered() before the reply screen opens, and read and cleared in onRestart.
     */
    private boolean isNeedRefresh;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CommentListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is cleared before reloading, so one reply causes exactly one reload on return.
        if(isNeedRefresh){
            isNeedRefresh = false;
         initData();
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The EmptyView is paired with its list here; onGetAllList later calls ok() or error() on
        // it depending on whether the adapter holds any items.
        empty_all.setView(recycler_all);
        // Every row uses the same comment cell, and each holder gets this activity as its CallBack
        // so that replying to a row reaches answered().
        recycler_all.setAdapter(adapter_all = new RecyclerAdapter<Comment>() {
            @Override
            protected int getItemViewType(int position, Comment item) {
                return R.layout.cell_comment_item;
            }

            @Override
            protected ViewHolder<Comment> onCreateViewHolder(View root, int viewType) {
                return new CommentItemViewHolder(root,CommentListActivity.this);
            }
        });

        empty_unanswered.setView(recycler_unanswered);
        recycler_unanswered.setAdapter(adapter_unanswered = new RecyclerAdapter<Comment>() {
            @Override
            protected int getItemViewType(int position, Comment item) {
                return R.layout.cell_comment_item;
            }

            @Override
            protected ViewHolder<Comment> onCreateViewHolder(View root, int viewType) {
                return new CommentItemViewHolder(root,CommentListActivity.this);
            }

        });


        // Pull-to-refresh reloads both lists from the start; hideDialogLoading stops the spinner
        // when a response arrives.
        refreshLayout.setOnRefreshListener(() -> initData());
        scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Only downward scrolls can trigger paging.
            if (scrollY > oldScrollY) {
                View contentView = v.getChildAt(0);
                // The bottom is reached when scrollY equals the child's height minus the viewport
                // height; for example, content 3000 px in a 1200 px view is at the bottom when
                // scrollY is 1800.
                if(scrollY == contentView.getMeasuredHeight() - v.getMeasuredHeight()){
                    if(selectTv==btn_all){
                        // A visible loading footer means a page request is still in flight, so a
                        // second bottom hit is ignored until the response hides it.
                        if(layout_all_loading.getVisibility()==View.VISIBLE)return;
                        if(current_page_all>=total_page_all)return;
                        layout_all_loading.setVisibility(View.VISIBLE);
                        mPresenter.getAllList(current_page_all);
                    }else {
                        if(layout_unanswered_loading.getVisibility() == View.VISIBLE)return;
                        if(current_page_unanswered>=total_page_unanswered)return;
                        layout_unanswered_loading.setVisibility(View.VISIBLE);
                        mPresenter.getUnansweredList(current_page_unanswered);
                    }
                }
            }
        });

        // Makes "all" the tab selected at start; this needs the bound views, which exist by the
        // time initWidget runs.
        selectStatus(btn_all);
    }

    @Override
    protected void initData() {
        super.initData();
        current_page_all = 0;
        total_page_all = 0;
        layout_all_no_more.setVisibility(View.GONE);
        layout_all_loading.setVisibility(View.VISIBLE);
        adapter_all.clear();
        mPresenter.getAllList(current_page_all);

        current_page_unanswered = 0;
        total_page_unanswered = 0;
        layout_unanswered_no_more.setVisibility(View.GONE);
        layout_unanswered_loading.setVisibility(View.VISIBLE);
        adapter_unanswered.clear();
        mPresenter.getUnansweredList(current_page_unanswered);
    }

    @OnClick(R.id.im_back)
    void back(){
        finish();
    }

    @OnClick({R.id.btn_all, R.id.btn_unanswered})
    void selectStatus(TextView tv){
        selectTv = tv;
        btn_all.setTextColor(ContextCompat.getColor(mContext,R.color.text_hint));
        btn_all.setBackgroundResource(R.mipmap.bg_order_type_not_active);
        btn_unanswered.setTextColor(ContextCompat.getColor(mContext,R.color.text_hint));
        btn_unanswered.setBackgroundResource(R.mipmap.bg_order_type_not_active);
        selectTv.setTextColor(ContextCompat.getColor(mContext,R.color.text_dark));
        selectTv.setBackgroundResource(R.mipmap.bg_order_type_active);
        layout_all.setVisibility(View.GONE);
        layout_unanswered.setVisibility(View.GONE);
        if(selectTv==btn_all){
            layout_all.setVisibility(View.VISIBLE);
        }else if(selectTv==btn_unanswered){
            layout_unanswered.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void hideDialogLoading() {
        super.hideDialogLoading();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        layout_all_loading.setVisibility(View.GONE);
        layout_unanswered_loading.setVisibility(View.GONE);
    }


    @Override
    protected CommentListContact.Presenter initPresenter() {
        return new CommentListPresenter(this);
    }

    @Override
    public void onGetAllList(List<Comment> list, int current_page, int total_page,int count,String favorableRate) {
        hideDialogLoading();
        tv_favorable_rate.setText(favorableRate);
        //区域进行设置
        String title = String.format(getString(R.string.order_refund_list_all),count);
        // Only the text between the first "(" and the first ")" of the formatted title is coloured
        // orange; for a title like "All(12)" that is "12", so the string resource must contain
        // both brackets in that order.
        SpannableString spannableString = new SpannableString(title);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange))
                , title.indexOf("(") + 1, title.indexOf(")"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn_all.setText(spannableString);

        layout_all_loading.setVisibility(View.GONE);
        // The page is appended before the totals are stored, so the no-more footer is shown only
        // when the list holds items and the stored current page has reached the total.
        adapter_all.add(list);
        this.current_page_all = current_page;
        this.total_page_all = total_page;
        if (adapter_all.getItemCount() > 0) {
            empty_all.ok();
            if(this.current_page_all >= this.total_page_all){
                layout_all_no_more.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty adapter after appending switches the EmptyView to its error state instead
            // of showing the footer.
            empty_all.error();
        }
    }

    @Override
    public void onGetUnansweredList(List<Comment> list, int current_page, int total_page,int count,String favorableRate) {
        hideDialogLoading();
        tv_favorable_rate.setText(favorableRate);
        //区域进行设置
        String title = String.format(getString(R.string.comment_list_unanswered),count);
        SpannableString spannableString = new SpannableString(title);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange))
                , title.indexOf("(") + 1, title.indexOf(")"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn_unanswered.setText(spannableString);

        layout_unanswered_loading.setVisibility(View.GONE);
        adapter_unanswered.add(list);
        this.current_page_unanswered = current_page;
        this.total_page_unanswered = total_page;
        if (adapter_unanswered.getItemCount() > 0) {
            empty_unanswered.ok();
            if(this.current_page_unanswered >= this.total_page_unanswered){
                layout_unanswered_no_more.setVisibility(View.VISIBLE);
            }
        } else {
            empty_unanswered.error();
        }
    }

    @Override
    public void answered(Comment comment){
        isNeedRefresh = true;
        ReplyToCommentsActivity.show(mContext,comment.getId());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_comment_list;
    }
}
