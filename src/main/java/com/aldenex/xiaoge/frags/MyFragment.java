/*
 * Shows the user's personal center: avatar, nickname, ID verification status and badges counting
 * goods orders waiting for payment, shipping and receipt, plus shortcuts to related screens.
 * initData asks the presenter for the personal center, and onGetMyPersonalCenter stores the result
 * in mInfo and fills the views. Pull-to-refresh runs initData again. The bond shortcut reads
 * mInfo. When it opens the explanation screen, it sets isNeedRefresh, so the next reInitData
 * reloads the data once.
 */
package com.aldenex.xiaoge.frags;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterFragment;
import com.jalnonix.tong.util.GlideUtil;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.activity.account.TaskCenterActivity;
import com.aldenex.xiaoge.activity.good.MyGoodOrderActivity;
import com.aldenex.xiaoge.activity.my.BondExplainActivity;
import com.aldenex.xiaoge.activity.my.MyBondActivity;
import com.aldenex.xiaoge.activity.my.MyInvitationActivity;
import com.aldenex.xiaoge.activity.my.MyServiceInformationActivity;
import com.aldenex.xiaoge.activity.my.MyWalletActivity;
import com.aldenex.xiaoge.activity.my.PersonalInfoActivity;
import com.aldenex.xiaoge.activity.my.SetCenterActivity;
import com.aldenex.xiaoge.bean.api.PersonalInfo;
import com.aldenex.xiaoge.presenter.frags.MyContact;
import com.aldenex.xiaoge.presenter.frags.MyPresenter;

public class MyFragment extends PresenterFragment<MyContact.Presenter>
        implements MyContact.View {

    @BindView(R.id.im_head_portrait)
    ImageView im_head_portrait;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_id_card_status_des)
    TextView tv_id_card_status_des;

    @BindView(R.id.tv_pending_payment_num)
    TextView tv_pending_payment_num;
    @BindView(R.id.tv_to_be_shipped_num)
    TextView tv_to_be_shipped_num;
    @BindView(R.id.tv_to_be_received_num)
    TextView tv_to_be_received_num;

    /**
     * The last profile response; it stays null until the first response arrives, so taps on the
     * bond row do nothing before then.
     */
    private PersonalInfo mInfo;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        refreshLayout.setOnRefreshListener(this::initData);
        // Shows a placeholder picture until the profile supplies the head picture.
        GlideUtil.displayImageCenterCrop(mContext, R.mipmap.im_no_pictures,
                im_head_portrait);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getMyPersonalCenter();
    }

    /**
     * Set when the bond explanation screen is opened. reInitData clears it once and fetches the
     * profile again.
     */
    private boolean isNeedRefresh;

    @Override
    public void reInitData() {
        super.reInitData();
        // If mPresenter is not set yet, the flag stays set for a later call.
        if (mPresenter != null) {
            if (isNeedRefresh) {
                // Clearing the flag before the reload means one visit to the bond explanation
                // causes one reload.
                isNeedRefresh = false;
                initData();
            }
        }
    }

    @OnClick(R.id.layout_my_account)
    void userInfo() {
        PersonalInfoActivity.show(mContext);
    }

    @OnClick(R.id.layout_all_good_orders)
    void allGoodOrders() {
        // Each order shortcut passes its own index to MyGoodOrderActivity: 0 from the all-orders
        // row, 1 for pending payment, 2 for to be shipped and 3 for to be received.
        MyGoodOrderActivity.show(mContext, 0);
    }

    @OnClick(R.id.layout_pending_payment)
    void pendingPayment() {
        MyGoodOrderActivity.show(mContext, 1);
    }

    @OnClick(R.id.layout_to_be_shipped)
    void toBeShipped() {
        MyGoodOrderActivity.show(mContext, 2);
    }

    @OnClick(R.id.layout_to_be_received)
    void toBeReceived() {
        MyGoodOrderActivity.show(mContext, 3);
    }

    @OnClick(R.id.layout_service_information)
    void serviceInformation() {
        MyServiceInformationActivity.show(mContext);
    }

    @OnClick(R.id.layout_bond)
    void bond() {
        // Ignored until the profile has loaded. An isVip value of 2 opens the bond screen; any
        // other value opens the explanation and marks the profile for reload.
        if (mInfo == null)
            return;
        if (mInfo.getIsVip() == 2) {
            MyBondActivity.show(mContext);
        } else {
            isNeedRefresh = true;
            BondExplainActivity.show(mContext);
        }
    }

    @OnClick(R.id.layout_wallet)
    void wallet() {
        MyWalletActivity.show(mContext);
    }

    @OnClick(R.id.layout_invitation)
    void layout_invitation() {
        MyInvitationActivity.show(mContext);
    }

    @OnClick(R.id.layout_my_stack)
    void myStack() {
        TaskCenterActivity.show(mContext);
    }

    @OnClick(R.id.layout_set)
    void set() {
        SetCenterActivity.show(mContext);
    }

    @Override
    protected void hideDialogLoading() {
        super.hideDialogLoading();
        // onGetMyPersonalCenter calls this, so a pull-to-refresh spinner stops when the profile
        // arrives.
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
    }

    @Override
    protected MyContact.Presenter initPresenter() {
        return new MyPresenter(this);
    }

    @Override
    public void onGetMyPersonalCenter(PersonalInfo info) {
        hideDialogLoading();
        mInfo = info;
        GlideUtil.displayImageCenterCrop(mContext, info.getHeadPic(),
                im_head_portrait);
        tv_name.setText(info.getNickName());
        tv_id_card_status_des.setText(info.getIdCardStatusDes());
        // Status 1 gets the text_active background; every other status value, including 0, gets
        // text_hint.
        if (info.getIdCardStatus() != 1)
            tv_id_card_status_des.setBackgroundColor(
                    ContextCompat.getColor(mContext, R.color.text_hint));
        else
            tv_id_card_status_des.setBackgroundColor(
                    ContextCompat.getColor(mContext, R.color.text_active));

        // Each badge shows only for a positive count; a zero or negative count hides it with GONE,
        // so it takes no space. For example, 3 shows "3" and 0 hides the badge.
        if (info.getToBePaidNum() > 0) {
            tv_pending_payment_num.setVisibility(View.VISIBLE);
            tv_pending_payment_num.setText(String.valueOf(info.getToBePaidNum()));
        } else tv_pending_payment_num.setVisibility(View.GONE);

        if (info.getToBeShippedNum() > 0) {
            tv_to_be_shipped_num.setVisibility(View.VISIBLE);
            tv_to_be_shipped_num.setText(String.valueOf(info.getToBeShippedNum()));
        } else tv_to_be_shipped_num.setVisibility(View.GONE);

        if (info.getToBeReceivedNum() > 0) {
            tv_to_be_received_num.setVisibility(View.VISIBLE);
            tv_to_be_received_num.setText(String.valueOf(info.getToBeReceivedNum()));
        } else tv_to_be_received_num.setVisibility(View.GONE);
    }
}
