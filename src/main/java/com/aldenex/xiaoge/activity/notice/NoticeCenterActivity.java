/*
 * Shows a notice center screen with six notice rows, each with a latest message, a time and an
 * unread count badge. The presenter comes from initPresenter and is asked for the summary list in
 * initData and again on every onRestart, so the rows refresh when the user comes back from a
 * screen opened here. Results arrive in onGetNoticeCenter, which fills the rows by fixed list
 * position. Tapping the system message row opens SystemNotificationActivity, and each of the other
 * five rows opens OrderNoticeListActivity with a type from 1 to 5 and that row's title string.
 */
package com.aldenex.xiaoge.activity.notice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.NoticeCenterItem;
import com.aldenex.xiaoge.presenter.notice.NoticeCenterContact;
import com.aldenex.xiaoge.presenter.notice.NoticeCenterPresenter;

import java.util.List;

public class NoticeCenterActivity extends PresenterActivity<NoticeCenterContact.Presenter>
        implements NoticeCenterContact.View {

    /**
     * Starts this screen from any Context; the intent carries no extras, because the screen loads
     * everything through the presenter.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, NoticeCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * Runs when the stopped activity comes back to the foreground, for example after a list opened
     * from here is closed, so the shown counts are reloaded; unlike initData, this reload does not
     * call showLoading first.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.getNoticeCenter();
    }

    /**
     * First load: the loading indicator is shown before the request, and onGetNoticeCenter hides
     * it with hideDialogLoading when the result arrives.
     */
    @Override
    protected void initData() {
        super.initData();
        showLoading();
        mPresenter.getNoticeCenter();
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.layout_system_message)
    void systemMessage() {
        SystemNotificationActivity.show(mContext);
    }

    /**
     * The number passed to OrderNoticeListActivity selects the notice type; its initArgs accepts
     * only 1 to 5, and on item tap types 1 to 3 open order details, 4 refund details and 5
     * complaint details.
     */
    @OnClick(R.id.layout_employment_reminder)
    void employmentReminder() {
        OrderNoticeListActivity.show(mContext,1,R.string.notice_center_employment_reminder);
    }

    @OnClick(R.id.layout_drop_in_reminder)
    void dropInReminder() {
        OrderNoticeListActivity.show(mContext,2,R.string.notice_center_drop_in_reminder);
    }

    @OnClick(R.id.layout_customer_evaluation)
    void customerEvaluation() {
        OrderNoticeListActivity.show(mContext,3,R.string.notice_center_customer_evaluation);
    }

    @OnClick(R.id.layout_apply_for_refund)
    void applyForRefund() {
        OrderNoticeListActivity.show(mContext,4,R.string.notice_center_apply_for_refund);
    }

    @OnClick(R.id.layout_customer_complaints)
    void customerComplaints() {
        OrderNoticeListActivity.show(mContext,5,R.string.notice_center_customer_complaints);
    }

    /**
     * Each row has three bound views: message text, time and count badge; the ids match those
     * looked up in NoticeCenterActivity_ViewBinding.
     */
    @BindView(R.id.tv_system_message)
    TextView tv_system_message;
    @BindView(R.id.tv_system_message_time)
    TextView tv_system_message_time;
    @BindView(R.id.tv_system_message_num)
    TextView tv_system_message_num;

    @BindView(R.id.tv_employment_reminder)
    TextView tv_employment_reminder;
    @BindView(R.id.tv_employment_reminder_time)
    TextView tv_employment_reminder_time;
    @BindView(R.id.tv_employment_reminder_num)
    TextView tv_employment_reminder_num;

    @BindView(R.id.tv_drop_in_reminder)
    TextView tv_drop_in_reminder;
    @BindView(R.id.tv_drop_in_reminder_time)
    TextView tv_drop_in_reminder_time;
    @BindView(R.id.tv_drop_in_reminder_num)
    TextView tv_drop_in_reminder_num;

    @BindView(R.id.tv_customer_evaluation)
    TextView tv_customer_evaluation;
    @BindView(R.id.tv_customer_evaluation_time)
    TextView tv_customer_evaluation_time;
    @BindView(R.id.tv_customer_evaluation_num)
    TextView tv_customer_evaluation_num;

    @BindView(R.id.tv_apply_for_refund)
    TextView tv_apply_for_refund;
    @BindView(R.id.tv_apply_for_refund_time)
    TextView tv_apply_for_refund_time;
    @BindView(R.id.tv_apply_for_refund_num)
    TextView tv_apply_for_refund_num;

    @BindView(R.id.tv_customer_complaints)
    TextView tv_customer_complaints;
    @BindView(R.id.tv_customer_complaints_time)
    TextView tv_customer_complaints_time;
    @BindView(R.id.tv_customer_complaints_num)
    TextView tv_customer_complaints_num;

    @Override
    protected NoticeCenterContact.Presenter initPresenter() {
        return new NoticeCenterPresenter(this);
    }

    /**
     * Fills the rows by position, so the list must hold at least six items in this order: system
     * message, employment reminder, drop-in reminder, customer evaluation, apply for refund,
     * customer complaints; a shorter list makes data.get throw IndexOutOfBoundsException. For each
     * row a null or empty message falls back to that row's hint string, and the badge shows only
     * for a count above zero: count 3 shows "3", while 0 sets GONE so the badge takes no space.
     */
    @Override
    public void onGetNoticeCenter(List<NoticeCenterItem> data) {
        hideDialogLoading();

        NoticeCenterItem item = data.get(0);
        String msg = item.getMsg();
        if (TextUtils.isEmpty(msg)) {
            tv_system_message.setText(R.string.notice_center_system_message_hint);
        } else {
            tv_system_message.setText(msg);
        }
        // The time is written as given, even when the message text fell back to the hint.
        tv_system_message_time.setText(item.getTime());
        if (item.getCount() > 0) {
            tv_system_message_num.setVisibility(View.VISIBLE);
            tv_system_message_num.setText(String.valueOf(item.getCount()));
        } else {
            tv_system_message_num.setVisibility(View.GONE);
        }


        // Each following row repeats the same steps, reusing item and msg for the next list
        // position.
        item = data.get(1);
        msg = item.getMsg();
        if (TextUtils.isEmpty(msg)) {
            tv_employment_reminder.setText(R.string.notice_center_employment_reminder_hint);
        } else {
            tv_employment_reminder.setText(msg);
        }
        tv_employment_reminder_time.setText(item.getTime());
        if (item.getCount() > 0) {
            tv_employment_reminder_num.setVisibility(View.VISIBLE);
            tv_employment_reminder_num.setText(String.valueOf(item.getCount()));
        } else {
            tv_employment_reminder_num.setVisibility(View.GONE);
        }

        item = data.get(2);
        msg = item.getMsg();
        if (TextUtils.isEmpty(msg)) {
            tv_drop_in_reminder.setText(R.string.notice_center_drop_in_reminder_hint);
        } else {
            tv_drop_in_reminder.setText(msg);
        }
        tv_drop_in_reminder_time.setText(item.getTime());
        if (item.getCount() > 0) {
            tv_drop_in_reminder_num.setVisibility(View.VISIBLE);
            tv_drop_in_reminder_num.setText(String.valueOf(item.getCount()));
        } else {
            tv_drop_in_reminder_num.setVisibility(View.GONE);
        }

        item = data.get(3);
        msg = item.getMsg();
        if (TextUtils.isEmpty(msg)) {
            tv_customer_evaluation.setText(R.string.notice_center_customer_evaluation_hint);
        } else {
            tv_customer_evaluation.setText(msg);
        }
        tv_customer_evaluation_time.setText(item.getTime());
        if (item.getCount() > 0) {
            tv_customer_evaluation_num.setVisibility(View.VISIBLE);
            tv_customer_evaluation_num.setText(String.valueOf(item.getCount()));
        } else {
            tv_customer_evaluation_num.setVisibility(View.GONE);
        }


        item = data.get(4);
        msg = item.getMsg();
        if (TextUtils.isEmpty(msg)) {
            tv_apply_for_refund.setText(R.string.notice_center_apply_for_refund_hint);
        } else {
            tv_apply_for_refund.setText(msg);
        }
        tv_apply_for_refund_time.setText(item.getTime());
        if (item.getCount() > 0) {
            tv_apply_for_refund_num.setVisibility(View.VISIBLE);
            tv_apply_for_refund_num.setText(String.valueOf(item.getCount()));
        } else {
            tv_apply_for_refund_num.setVisibility(View.GONE);
        }


        item = data.get(5);
        msg = item.getMsg();
        if (TextUtils.isEmpty(msg)) {
            tv_customer_complaints.setText(R.string.notice_center_customer_complaints_hint);
        } else {
            tv_customer_complaints.setText(msg);
        }
        tv_customer_complaints_time.setText(item.getTime());
        if (item.getCount() > 0) {
            tv_customer_complaints_num.setVisibility(View.VISIBLE);
            tv_customer_complaints_num.setText(String.valueOf(item.getCount()));
        } else {
            tv_customer_complaints_num.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_notice_center;
    }
}
