/*
 * Shows the status of five account tasks and sends a tap on each row to the screen that completes
 * that task. initData asks the presenter for the statuses, and the presenter answers through
 * onGetTasksStatus. That callback caches the TaskCenter bean and restyles every status label.
 * onRestart repeats the request, so returning from a task screen shows fresh statuses. The cached
 * bean is the only state shared between the callback and the click handlers, and only toBuy reads
 * it.
 */
package com.aldenex.xiaoge.activity.account;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.activity.good.GoodDetailActivity;
import com.aldenex.xiaoge.bean.api.TaskCenter;
import com.aldenex.xiaoge.presenter.account.TaskCenterContact;
import com.aldenex.xiaoge.presenter.account.TaskCenterPresenter;

public class TaskCenterActivity extends PresenterActivity<TaskCenterContact.Presenter>
        implements TaskCenterContact.View {

    @BindView(R.id.tv_certification_status)
    TextView tv_certification_status;
    @BindView(R.id.tv_online_learning_status)
    TextView tv_online_learning_status;
    @BindView(R.id.tv_buy_big_gift_bags_status)
    TextView tv_buy_big_gift_bags_status;
    @BindView(R.id.tv_upload_the_avatar_status)
    TextView tv_upload_the_avatar_status;
    @BindView(R.id.tv_fill_in_service_information_status)
    TextView tv_fill_in_service_information_status;

    /**
     * Holds the last TaskCenter received in onGetTasksStatus. It stays null until the first
     * response arrives, and toBuy treats null as a cue to request the statuses again.
     */
    private TaskCenter mTaskCenter;

    /**
     * Starts this screen from any Context with no extras, since all of its data comes from the
     * presenter.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TaskCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getTasksStatus();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_task_center;
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.layout_certification_status)
    void toCertification() {
        CertificationActivity.show(mContext);
    }

    @OnClick(R.id.layout_online_learning_status)
    void toLearn() {
        LearnTaskListActivity.show(mContext);
    }

    @OnClick(R.id.layout_buy_big_gift_bags_status)
    void toBuy() {
        if (mTaskCenter == null) {
            initData();
            return;
        }
        if (mTaskCenter.getBuyStatus() == 1) {
            return;
        }
        GoodDetailActivity.show(mContext, 1);
    }

    @OnClick(R.id.layout_upload_the_avatar_status)
    void toUpload() {
        UploadHeadPortraitActivity.show(mContext);
    }

    @OnClick(R.id.layout_fill_in_service_information_status)
    void toFill() {
        ServiceInformationCenterActivity.show(mContext);
    }

    @Override
    protected TaskCenterContact.Presenter initPresenter() {
        return new TaskCenterPresenter(this);
    }

    @Override
    public void onGetTasksStatus(TaskCenter bean) {
        hideDialogLoading();
        mTaskCenter = bean;
        // Both colours are resolved once per response and reused for all five labels.
        int hint = getResources().getColor(R.color.text_hint);
        int active = getResources().getColor(R.color.text_active);
        if (bean.getIdCardStatus() == 1) {
            tv_certification_status.setTextColor(hint);
            tv_certification_status.setBackgroundResource(R.drawable.bg_status);
        } else {
            tv_certification_status.setTextColor(active);
            tv_certification_status.setBackgroundResource(R.drawable.bg_status_active);
        }
        tv_certification_status.setText(bean.getIdCardStatusDes());

        if (bean.getOnLineLearning() == 1) {
            tv_online_learning_status.setTextColor(hint);
            tv_online_learning_status.setBackgroundResource(R.drawable.bg_status);
        } else {
            tv_online_learning_status.setTextColor(active);
            tv_online_learning_status.setBackgroundResource(R.drawable.bg_status_active);
        }
        tv_online_learning_status.setText(bean.getOnLineLearningDes());

        // Unlike the other four labels, the gift-bag label also toggles its enabled state. Clicks
        // land on the row, so toBuy still has to check the status itself.
        if (bean.getBuyStatus() == 1) {
            tv_buy_big_gift_bags_status.setEnabled(false);
            tv_buy_big_gift_bags_status.setTextColor(hint);
            tv_buy_big_gift_bags_status.setBackgroundResource(R.drawable.bg_status);
        } else {
            tv_buy_big_gift_bags_status.setEnabled(true);
            tv_buy_big_gift_bags_status.setTextColor(active);
            tv_buy_big_gift_bags_status.setBackgroundResource(R.drawable.bg_status_active);
        }
        tv_buy_big_gift_bags_status.setText(bean.getBuyStatusDes());

        if (bean.getUploadTheAvatar() == 1) {
            tv_upload_the_avatar_status.setTextColor(hint);
            tv_upload_the_avatar_status.setBackgroundResource(R.drawable.bg_status);
        } else {
            tv_upload_the_avatar_status.setTextColor(active);
            tv_upload_the_avatar_status.setBackgroundResource(R.drawable.bg_status_active);
        }
        tv_upload_the_avatar_status.setText(bean.getUploadTheAvatarDes());

        if (bean.getFillInServiceInformation() == 1) {
            tv_fill_in_service_information_status.setTextColor(hint);
            tv_fill_in_service_information_status.setBackgroundResource(R.drawable.bg_status);
        } else {
            tv_fill_in_service_information_status.setTextColor(active);
            tv_fill_in_service_information_status.setBackgroundResource(R.drawable.bg_status_active);
        }
        tv_fill_in_service_information_status.setText(bean.getFillInServiceInformationDes());
    }
}
