/*
 * Shows a learning screen with a rotating one-line notice, up to five category shortcuts and an
 * article list that loads more pages on scroll. The presenter fetches the learning-center data and
 * the article pages. Its callbacks, onGetLearnCenter and onGetArticleList, fill the views and
 * clear the loading indicators through hideDialogLoading. initData resets paging and requests page
 * 0, and swipe-to-refresh runs it again. Reaching the bottom of the scroll view requests more
 * while currentPage is below totalPage. A Handler message changes the notice every ten seconds; it
 * starts once rolls arrive and stops in onDestroyView.
 */
package com.aldenex.xiaoge.frags;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterFragment;
import com.jalnonix.tong.util.GlideUtil;
import com.jalnonix.tong.widget.EmptyView;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.activity.account.LearnArticleActivity;
import com.aldenex.xiaoge.activity.account.LearnTypeActivity;
import com.aldenex.xiaoge.bean.api.Article;
import com.aldenex.xiaoge.bean.api.LearnCenter;
import com.aldenex.xiaoge.bean.api.LearnType;
import com.aldenex.xiaoge.bean.api.Roll;
import com.aldenex.xiaoge.presenter.frags.LearnContact;
import com.aldenex.xiaoge.presenter.frags.LearnPresenter;
import com.aldenex.xiaoge.viewHolder.LearnItemViewHolder;

import java.util.List;

public class LearnFragment extends PresenterFragment<LearnContact.Presenter>
        implements LearnContact.View {

    /**
     * Category list from the last learning-center response. It stays null until that response
     * arrives, and initData and seeType use the null to decide whether to request it.
     */
    private List<LearnType> mLearnTypes;

    @BindView(R.id.tv_roll)
    TextView tv_roll;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.scrollLayout)
    NestedScrollView scrollLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.empty)
    EmptyView empty;
    @BindViews({R.id.layout_type_0, R.id.layout_type_1, R.id.layout_type_2,
            R.id.layout_type_3, R.id.layout_type_4})
    List<LinearLayout> mLinearLayout;
    @BindViews({R.id.tv_type_0, R.id.tv_type_1, R.id.tv_type_2,
            R.id.tv_type_3, R.id.tv_type_4})
    List<TextView> mTextViews;
    @BindViews({R.id.im_type_0, R.id.im_type_1, R.id.im_type_2,
            R.id.im_type_3, R.id.im_type_4})
    List<ImageView> mImageViews;
    @BindView(R.id.layout_loading)
    LinearLayout layout_loading;
    @BindView(R.id.layout_no_more)
    LinearLayout layout_no_more;

    /**
     * currentPage and totalPage hold the values from the last non-empty article response. initData
     * sets both to 0, so the scroll listener makes no request until such a response updates them.
     */
    private RecyclerAdapter<Article> adapter;
    private int currentPage;
    private int totalPage;

    private Roll mRoll;
    private List<Roll> rolls;
    /**
     * Index of the notice on screen; it starts at -1 so that the first FLAG_ROLL message moves it
     * to 0.
     */
    private int rollIndex = -1;
    private final int FLAG_ROLL = 0x12;
    /**
     * Each FLAG_ROLL message shows the next notice and schedules the next one 10000 ms later, so
     * one loop runs per view. Removing pending FLAG_ROLL messages first keeps an extra
     * sendEmptyMessage from starting a second loop. With 3 rolls, rollIndex goes from -1 to 0, 1
     * and 2, then 3 % 3 = 0 wraps it back.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == FLAG_ROLL) {
                if (rolls != null && rolls.size() > 0) {
                    mHandler.removeMessages(FLAG_ROLL);
                    rollIndex++;
                    rollIndex %= rolls.size();
                    mRoll = rolls.get(rollIndex);
                    tv_roll.setText(mRoll.getContent());
                    mHandler.sendEmptyMessageDelayed(FLAG_ROLL, 10000);
                }
                // FLAG_ROLL counts as handled even when there are no rolls; in that case nothing
                // is scheduled and the loop stops until another message is sent.
                return true;
            }
            return false;
        }
    });

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_learn;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Resumes the roll after the view is recreated; does nothing before rolls have loaded.
        mHandler.sendEmptyMessage(FLAG_ROLL);
        // Every article returns the same layout id as its view type, so all rows share one holder
        // type.
        recycler.setAdapter(adapter = new RecyclerAdapter<Article>() {
            @Override
            protected ViewHolder<Article> onCreateViewHolder(View root, int viewType) {
                return new LearnItemViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, Article article) {
                return R.layout.cell_learn_item;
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
        scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                    // Loading starts only on a downward scroll that lands exactly at the bottom.
                    // The bottom offset is the content height minus the viewport height; for
                    // example, 2400 − 1600 = 800.
                    if (scrollY > oldScrollY) {
                        if (scrollY == v.getChildAt(0).getMeasuredHeight() -
                                v.getMeasuredHeight()) {
                            // The visible loading row serves as an in-flight flag, so repeated
                            // scroll events at the bottom send no duplicate requests.
                            // hideDialogLoading hides the row again.
                            if (layout_loading.getVisibility() == View.VISIBLE) return;
                            if (currentPage >= totalPage) return;
                            layout_loading.setVisibility(View.VISIBLE);
                            // Sends the currentPage value stored from the last response.
                            mPresenter.getArticleList(currentPage);
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
        // Learning-center data is fetched only while mLearnTypes is null, so a refresh after it
        // has loaded reloads only the article list.
        if (mLearnTypes == null) {
            mPresenter.getLearnCenter();
        }
        // Clearing the adapter and zeroing the paging values before the request makes a refresh
        // replace the list instead of appending to it.
        adapter.clear();
        currentPage = 0;
        totalPage = 0;
        layout_loading.setVisibility(View.VISIBLE);
        layout_no_more.setVisibility(View.GONE);
        mPresenter.getArticleList(currentPage);
    }

    @OnClick(R.id.layout_type_0)
    void seeType0() {
        seeType(0);
    }

    @OnClick(R.id.layout_type_1)
    void seeType1() {
        seeType(1);
    }

    @OnClick(R.id.layout_type_2)
    void seeType2() {
        seeType(2);
    }

    @OnClick(R.id.layout_type_3)
    void seeType3() {
        seeType(3);
    }

    @OnClick(R.id.layout_type_4)
    void seeType4() {
        seeType(4);
    }

    /**
     * If the categories have not loaded yet, a tap requests them and opens nothing; the user must
     * tap again after they arrive.
     */
    private void seeType(int index) {
        if (mLearnTypes == null) {
            mPresenter.getLearnCenter();
            return;
        }
        LearnType type = mLearnTypes.get(index);
        LearnTypeActivity.show(mContext, type.getTitle(), type.getId(),
                type.getImage());
    }

    /**
     * Both presenter callbacks call this, so the bottom loading row and the pull-to-refresh
     * spinner are hidden when either response arrives.
     */
    @Override
    protected void hideDialogLoading() {
        super.hideDialogLoading();
        layout_loading.setVisibility(View.GONE);
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
    }

    @Override
    protected LearnContact.Presenter initPresenter() {
        return new LearnPresenter(this);
    }

    @Override
    public void onDestroyView() {
        // Removes pending notice messages before the view is torn down; initWidget sends a new one
        // when the view is created again.
        mHandler.removeMessages(FLAG_ROLL);
        super.onDestroyView();
    }

    @Override
    public void onGetLearnCenter(LearnCenter data) {
        hideDialogLoading();
        // rolls is stored before FLAG_ROLL is sent so that the handler finds them. A loop that is
        // already running is replaced, not doubled, because the handler removes pending messages.
        rolls = data.getRolls();
        mHandler.sendEmptyMessage(FLAG_ROLL);
        mLearnTypes = data.getTypes();
        // All five slots are hidden first, so slots beyond the returned category count stay
        // invisible but keep their space. With 3 types, slots 0 to 2 show and slots 3 and 4 stay
        // hidden.
        for (LinearLayout linearLayout : mLinearLayout)
            linearLayout.setVisibility(View.INVISIBLE);
        for (int i = 0; i < Math.min(mLearnTypes.size(), mLinearLayout.size()); i++) {
            LearnType type = mLearnTypes.get(i);
            mLinearLayout.get(i).setVisibility(View.VISIBLE);
            GlideUtil.displayImageCenterCrop(mContext, type.getIcon(), mImageViews.get(i));
            mTextViews.get(i).setText(type.getTitle());
        }
    }

    @Override
    public void onGetArticleList(List<Article> list, int currentPage, int totalPage) {
        hideDialogLoading();
        // Items from each new page are appended to those already in the adapter.
        adapter.add(list);
        // Paging state changes only when the list has items. An empty first response shows the
        // error state and leaves both values at 0, which blocks loading on scroll. Once
        // currentPage reaches totalPage, the no-more footer appears.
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
