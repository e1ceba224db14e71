package com.aldenex.xiaoge.frags;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterFragment;
import com.jalnonix.tong.util.GlideUtil;
import com.jalnonix.tong.widget.EmptyView;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.stx.xhb.xbanner.XBanner;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.activity.account.LearnArticleActivity;
import com.aldenex.xiaoge.activity.account.TaskCenterActivity;
import com.aldenex.xiaoge.activity.notice.NoticeCenterActivity;
import com.aldenex.xiaoge.activity.order.NewOrderDetailActivity;
import com.aldenex.xiaoge.activity.order.ToBeEmployedActivity;
import com.aldenex.xiaoge.bean.api.Banner;
import com.aldenex.xiaoge.bean.api.BannerInfo;
import com.aldenex.xiaoge.bean.api.Order;
import com.aldenex.xiaoge.bean.api.Roll;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.presenter.frags.HomeContact;
import com.aldenex.xiaoge.presenter.frags.HomePresenter;
import com.aldenex.xiaoge.viewHolder.HomeOrderViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen with the banner carousel, the rotating notice line and two paged order lists. The
 * lists appear only once the account reports isCompleted > 0; until then the to-do card shows in
 * their place.
 */
public class HomeFragment extends PresenterFragment<HomeContact.Presenter> implements HomeContact.View {
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.scrollLayout)
    NestedScrollView scrollLayout;

    // 轮播图
    @BindView(R.id.xBanner)
    XBanner xBanner;

    // 是否有消息
    @BindView(R.id.v_msg_num)
    View v_msg_num;

    // 公告
    @BindView(R.id.tv_roll)
    TextView tv_roll;

    // 待完成
    @BindView(R.id.card_to_finish)
    CardView card_to_finish;

    // 订单列表
    @BindView(R.id.layout_order_list_title)
    LinearLayout layout_order_list_title;
    @BindView(R.id.layout_order_type)
    LinearLayout layout_order_type;
    @BindView(R.id.btn_select_general_order)
    TextView btn_select_general_order;
    @BindView(R.id.btn_select_assignment_order)
    TextView btn_select_assignment_order;

    // 一般派单列表
    @BindView(R.id.layout_general_order)
    LinearLayout layout_general_order;
    @BindView(R.id.recycler_general_order)
    RecyclerView recycler_general_order;
    @BindView(R.id.empty_general_order)
    EmptyView empty_general_order;
    @BindView(R.id.layout_general_loading)
    LinearLayout layout_general_loading;
    @BindView(R.id.layout_general_no_more)
    LinearLayout layout_general_no_more;
    private RecyclerAdapter<Order> adapter_general;
    private int current_page_general = 0;
    private int total_page_general = 0;
    // 公司指派列表
    @BindView(R.id.layout_assignment_order)
    LinearLayout layout_assignment_order;
    @BindView(R.id.recycler_assignment_order)
    RecyclerView recycler_assignment_order;
    @BindView(R.id.empty_assignment_order)
    EmptyView empty_assignment_order;
    @BindView(R.id.layout_assignment_loading)
    LinearLayout layout_assignment_loading;
    @BindView(R.id.layout_assignment_no_more)
    LinearLayout layout_assignment_no_more;
    private RecyclerAdapter<Order> adapter_assignment;
    private int current_page_assignment = 0;
    private int total_page_assignment = 0;

    private List<Roll> rolls;
    private Roll mRoll;
    /**
     * Starts at -1 so the first increment in the handler shows item 0.
     */
    private int rollIndex = -1;
    /**
     * Message code for the notice rotation; handleMessage acts on this value only.
     */
    private final int FLAG_ROLL = 18;
    private Handler mHandler;
    /**
     * Taken from AccountInfo in initBefore, then updated by onCheckIsCompleted. Any value <= 0
     * hides the lists and blocks paging.
     */
    private int isCompleted;
    private List<Order> generalList;
    private List<Order> assignmentList;

    public HomeFragment() {
        // Created in the constructor, so the handler exists before any view is bound. It is nulled
        // in onDestroy, and a FLAG_ROLL sent after that would throw.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if (message.what == FLAG_ROLL) {
                    // Drops any queued rotation first, so a repeated sendEmptyMessage from
                    // onGetBanners leaves a single 10 s cycle running.
                    mHandler.removeMessages(FLAG_ROLL);

                    // 更新文本
                    if (rolls != null && rolls.size() > 0) {
                        rollIndex++;
                        // Wraps around the list; with 3 rolls the index runs 0,1,2,0. The modulo
                        // is taken after the increment, so a list that shrank between refreshes
                        // still gives a valid index.
                        rollIndex = rollIndex % rolls.size();
                        mRoll = rolls.get(rollIndex);
                        tv_roll.setText(mRoll.getContent());

                        // Reschedules only when rolls is non-empty, so an empty or null list stops
                        // the rotation.
                        mHandler.sendEmptyMessageDelayed(FLAG_ROLL, 10000);
                    }

                    return true;
                }

                return false;
            }
        });
    }

    @Override
    protected void initBefore() {
        super.initBefore();

        isCompleted = AccountInfo.getIsCompleted();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // 订单列表
        layout_order_list_title.setVisibility(View.GONE);
        // Default is the not-completed layout; initData swaps it once isCompleted > 0.
        card_to_finish.setVisibility(View.VISIBLE);
        layout_order_type.setVisibility(View.GONE);
        layout_general_order.setVisibility(View.GONE);
        layout_assignment_order.setVisibility(View.GONE);

        // 一般派单列表
        empty_general_order.setView(recycler_general_order);
        // Both lists use the same cell layout as their only view type, and a click opens the order
        // detail by id.
        recycler_general_order.setAdapter(adapter_general = new RecyclerAdapter<Order>() {
            @Override
            protected RecyclerAdapter.ViewHolder<Order> onCreateViewHolder(View root, int viewType) {
                return new HomeOrderViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, Order order) {
                return R.layout.cell_home_order_item;
            }
        });
        adapter_general.setListener(new RecyclerAdapter.AdapterListenerImpl<Order>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<Order> holder, Order order) {
                super.onItemClick(holder, order);

                NewOrderDetailActivity.show(mContext, order.getId());
            }
        });
        // 公司指派列表
        empty_assignment_order.setView(recycler_assignment_order);
        recycler_assignment_order.setAdapter(adapter_assignment = new RecyclerAdapter<Order>() {
            @Override
            protected RecyclerAdapter.ViewHolder<Order> onCreateViewHolder(View root, int viewType) {
                return new HomeOrderViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, Order order) {
                return R.layout.cell_home_order_item;
            }
        });
        adapter_assignment.setListener(new RecyclerAdapter.AdapterListenerImpl<Order>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<Order> holder, Order order) {
                super.onItemClick(holder, order);

                NewOrderDetailActivity.show(mContext, order.getId());
            }
        });


        // 下拉刷新
        refreshLayout.setOnRefreshListener(this::initData);
        // 滑动到底部刷新更多
        scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Acts on downward scrolls only, and only when scrollY equals child height minus
            // viewport height, which is exactly the bottom. For example, child 3000 and viewport
            // 1200 trigger at 1800.
            if (scrollY > oldScrollY) {
                if (scrollY == ((NestedScrollView) v).getChildAt(0).getMeasuredHeight() - ((NestedScrollView) v).getMeasuredHeight()) {
                    // 未完成不会有订单
                    if (isCompleted <= 0) return;

                    // 一般派单
                    if (selectTv == btn_select_general_order) {
                        // 是否加载
                        if (layout_general_loading.getVisibility() == View.VISIBLE) return;
                        // 是否是最后一页
                        if (current_page_general >= total_page_general) return;

                        layout_general_loading.setVisibility(View.VISIBLE);
                        // The page last reported by the server is passed back unchanged. Which
                        // page it fetches next depends on the presenter.
                        mPresenter.getGeneralOrder(current_page_general);
                    } else {// 公司指派
                        // 是否加载
                        if (layout_assignment_loading.getVisibility() == View.VISIBLE) return;
                        // 是否是最后一页
                        if (current_page_assignment >= total_page_assignment) return;

                        layout_assignment_loading.setVisibility(View.VISIBLE);
                        mPresenter.getAssignmentOrder(current_page_assignment);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // Banners load in both states. Orders load only after completion is confirmed.
        mPresenter.getBanners();

        // 判断是否填写信息
        if (isCompleted <= 0) {
            // 检查是否填写完成信息了，如果没有，上面显示未填写的代办
            mPresenter.checkIsCompleted();
        } else {
            layout_order_list_title.setVisibility(View.VISIBLE);
            card_to_finish.setVisibility(View.GONE);
            layout_order_type.setVisibility(View.VISIBLE);

            mPresenter.getUnreadNum();

            // 切换到一般派单
            if (selectTv == null) selectGeneralOrder(btn_select_general_order);

            // 一般派单订单
            current_page_general = 0;
            total_page_general = 0;
            generalList = new ArrayList<>();
            adapter_general.setDataList(generalList);
            mPresenter.getGeneralOrder(current_page_general);
            layout_general_loading.setVisibility(View.VISIBLE);
            layout_general_no_more.setVisibility(View.GONE);

            // 公司指派订单
            current_page_assignment = 0;
            total_page_assignment = 0;
            assignmentList = new ArrayList<>();
            adapter_assignment.setDataList(assignmentList);
            mPresenter.getAssignmentOrder(current_page_assignment);
            layout_assignment_loading.setVisibility(View.VISIBLE);
            layout_assignment_no_more.setVisibility(View.GONE);
        }
    }

    @Override
    public void reInitData() {
        super.reInitData();

        // Guards against a call made before the presenter is created.
        if (mPresenter != null) {
            initData();
        }
    }

    /**
     * Also ends the pull-to-refresh spinner and clears both loading rows. Because the rows serve
     * as in-flight flags, any response re-enables paging on both tabs.
     */
    @Override
    protected void hideDialogLoading() {
        super.hideDialogLoading();
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);

        layout_general_loading.setVisibility(View.GONE);
        layout_assignment_loading.setVisibility(View.GONE);

    }


    @OnClick(R.id.tv_roll)
    void seeRoll() {
        // Opens the article only for a clickable notice. mRoll is the one currently displayed.
        if (mRoll != null && mRoll.getIsClick() > 0) {
            LearnArticleActivity.show(mContext, mRoll.getArticleId());
        }
    }

    @OnClick({R.id.im_notice, R.id.cv_notice})
    void showNotice() {
        NoticeCenterActivity.show(mContext);
    }

    @OnClick(R.id.layout_order_list_title)
    void showToBeEmployedList() {
        ToBeEmployedActivity.show(mContext);
    }

    @OnClick(R.id.card_to_finish)
    void toFinish() {
        TaskCenterActivity.show(mContext);
    }

    private TextView selectTv;

    @OnClick({R.id.btn_select_general_order, R.id.btn_select_assignment_order})
    void selectGeneralOrder(TextView textView) {
        // 未选中
        btn_select_general_order.setTextColor(ContextCompat.getColor(mContext, R.color.text_hint));
        btn_select_general_order.setBackgroundResource(R.mipmap.bg_order_type_not_active);

        // 未选中
        btn_select_assignment_order.setTextColor(ContextCompat.getColor(mContext, R.color.text_hint));
        btn_select_assignment_order.setBackgroundResource(R.mipmap.bg_order_type_not_active);

        // 选中
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_dark));
        textView.setBackgroundResource(R.mipmap.bg_order_type_active);

        selectTv = textView;
        if (selectTv == btn_select_general_order) {
            layout_general_order.setVisibility(View.VISIBLE);
            layout_assignment_order.setVisibility(View.GONE);
        } else {
            layout_general_order.setVisibility(View.GONE);
            layout_assignment_order.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the rotation so no message reaches tv_roll after destroy.
        if (mHandler != null) {
            mHandler.removeMessages(FLAG_ROLL);
            mHandler = null;
        }
    }

    @Override
    protected HomeContact.Presenter initPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void onGetBanners(BannerInfo info) {
        hideDialogLoading();
        List<Banner> banners = info.getBanners();
        rolls = info.getRolls();
        // 发送消息
        mHandler.sendEmptyMessage(FLAG_ROLL);

        if (banners != null && banners.size() > 0) {
            xBanner.setIsClipChildrenMode(true);
            xBanner.setBannerData(R.layout.tools_banner_imageview, banners);
            xBanner.loadImage((banner, model, view, position) -> {
                ImageView image = view.findViewById(R.id.image);
                GlideUtil.displayImageCenterCrop(getContext(), ((Banner) model).getXBannerUrl(), image);
            });
            // 设置轮播图点击事件
            xBanner.setOnItemClickListener((banner, model, view, position) -> {
                try {
                    String link = ((Banner) model).getLink();
                    // The article id is taken as the text after the last '&'. A link with no '&'
                    // uses the whole string. Text that is not a number or a null link lands in the
                    // catch, and the click does nothing.
                    String articleIdS = link.substring(link.lastIndexOf("&") + 1);
                    LearnArticleActivity.show(mContext, Integer.valueOf(articleIdS));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    public void onGetUnreadNum(int resultData) {
        if (resultData > 0) {
            v_msg_num.setVisibility(View.VISIBLE);
        } else {
            v_msg_num.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckIsCompleted(int isCompleted) {
        // Stored in AccountInfo so that initBefore on a later creation starts in the completed
        // state.
        this.isCompleted = isCompleted;
        AccountInfo.setIsCompleted(this.isCompleted);

        hideDialogLoading();

        if (isCompleted > 0) {
            initData();
        }
    }

    @Override
    public void onGetGeneralOrder(List<Order> resultData,int current_page_general, int total_page_general) {
        hideDialogLoading();
        layout_general_loading.setVisibility(View.GONE);
        // Appends the page to the list the adapter holds. initData must have created generalList
        // first.
        generalList.addAll(resultData);
        adapter_general.notifyDataSetChanged();

        // Server paging values replace the local counters. When current >= total, further scroll
        // loads stop.
        this.current_page_general = current_page_general;
        this.total_page_general = total_page_general;
        if (adapter_general.getItemCount() > 0) {
            empty_general_order.ok();
            if (this.current_page_general >= this.total_page_general) {
                layout_general_no_more.setVisibility(View.VISIBLE);
            }
        } else {
            // No rows after a response, including a first empty page, shows the empty view's error
            // state.
            empty_general_order.error();
        }
    }

    @Override
    public void onGetAssignmentOrder(List<Order> resultData,int current_page_assignment, int total_page_assignment) {
        hideDialogLoading();
        layout_assignment_loading.setVisibility(View.GONE);
        // Appends to the list set in initData; the paging rules match the general list.
        assignmentList.addAll(resultData);
        adapter_assignment.notifyDataSetChanged();

        this.current_page_assignment = current_page_assignment;
        this.total_page_assignment = total_page_assignment;

        if (adapter_assignment.getItemCount() > 0) {
            empty_assignment_order.ok();
            if (this.current_page_assignment >= this.total_page_assignment) {
                layout_assignment_no_more.setVisibility(View.VISIBLE);
            }
        } else {
            empty_assignment_order.error();
        }
    }
}
