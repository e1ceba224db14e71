/*
 * Shows the status of three service profile sections (skill, area and promise) and lets the user
 * open the screen that fills in each one. initData asks a ServiceInformationCenterPresenter for
 * the data. The presenter's onGetServiceInformation callback then styles and labels one status
 * view per section. onRestart calls initData again, so coming back from one of the fill screens
 * reloads the statuses.
 */
package com.aldenex.xiaoge.activity.account;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.activity.my.MySkillActivity;
import com.aldenex.xiaoge.bean.api.ServiceInformationCenter;
import com.aldenex.xiaoge.presenter.account.ServiceInformationCenterContact;
import com.aldenex.xiaoge.presenter.account.ServiceInformationCenterPresenter;

public class ServiceInformationCenterActivity extends PresenterActivity<ServiceInformationCenterContact.Presenter>
        implements ServiceInformationCenterContact.View {

    @BindView(R.id.tv_service_information_skill)
    TextView tv_service_information_skill;
    @BindView(R.id.tv_service_information_area)
    TextView tv_service_information_area;
    @BindView(R.id.tv_service_information_promise)
    TextView tv_service_information_promise;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_service_information_center;
    }

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ServiceInformationCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * Runs when the screen returns after being stopped, for example when a fill screen opened from
     * here is closed. The statuses are fetched again at that point.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getServiceInformation();
    }

    @OnClick(R.id.im_back)
    void back() {
        // Only closes this screen; nothing is saved here.
        finish();
    }

    @OnClick(R.id.layout_service_information_skill)
    void toFillSkill() {
        MySkillActivity.show(mContext);
    }

    @OnClick(R.id.layout_service_information_area)
    void toFillArea() {
        ServiceInformationFillAreaActivity.show(mContext);
    }

    @OnClick(R.id.layout_service_information_promise)
    void toFillPromise() {
        ServiceInformationPromiseExplainActivity.show(mContext);
    }

    @Override
    protected ServiceInformationCenterContact.Presenter initPresenter() {
        return new ServiceInformationCenterPresenter(this);
    }

    @Override
    public void onGetServiceInformation(ServiceInformationCenter serviceInformationCenter) {
        hideDialogLoading();
        // Both colours are read once and shared by all three sections below.
        int color_hint = getResources().getColor(R.color.text_hint);
        int color_active = getResources().getColor(R.color.text_active);
        // A status of 1 gets the hint colour with bg_status. Any other value, such as 0 or 2, gets
        // the active colour with bg_status_active.
        if (serviceInformationCenter.getSkillStatus() == 1) {
            tv_service_information_skill.setTextColor(color_hint);
            tv_service_information_skill.setBackgroundResource(R.drawable.bg_status);
        } else {
            tv_service_information_skill.setTextColor(color_active);
            tv_service_information_skill.setBackgroundResource(R.drawable.bg_status_active);
        }
        // The label always comes from the matching description string, whatever the number was.
        tv_service_information_skill.setText(serviceInformationCenter.getSkillStatusDes());

        // Area follows the same rule: 1 uses the hint style, and any other value uses the active
        // style.
        if (serviceInformationCenter.getAreaStatus() == 1) {
            tv_service_information_area.setTextColor(color_hint);
            tv_service_information_area.setBackgroundResource(R.drawable.bg_status);
        } else {
            tv_service_information_area.setTextColor(color_active);
            tv_service_information_area.setBackgroundResource(R.drawable.bg_status_active);
        }
        tv_service_information_area.setText(serviceInformationCenter.getAreaStatusDes());

        // Promise follows the same rule: 1 uses the hint style, and any other value uses the
        // active style.
        if (serviceInformationCenter.getPromiseStatus() == 1) {
            tv_service_information_promise.setTextColor(color_hint);
            tv_service_information_promise.setBackgroundResource(R.drawable.bg_status);
        } else {
            tv_service_information_promise.setTextColor(color_active);
            tv_service_information_promise.setBackgroundResource(R.drawable.bg_status_active);
        }
        tv_service_information_promise.setText(serviceInformationCenter.getPromiseStatusDes());
    }
}
