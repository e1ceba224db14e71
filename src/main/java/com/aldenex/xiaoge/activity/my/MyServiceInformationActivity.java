/*
 * Shows the user's service areas and promise text, and serves as a menu of four further screens.
 * initData asks the presenter for the information, and onGetMyServiceInformation puts the areas
 * and promise into their text views. Taps on the skill, area, promise and certificate rows open
 * MySkillActivity, ServiceInformationFillAreaActivity, ServiceInformationPromiseExplainActivity
 * and MySkillCertificateActivity. This screen stays open beneath the screen it starts.
 */
package com.aldenex.xiaoge.activity.my;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.activity.account.ServiceInformationFillAreaActivity;
import com.aldenex.xiaoge.activity.account.ServiceInformationPromiseExplainActivity;
import com.aldenex.xiaoge.bean.api.MyServiceInformation;
import com.aldenex.xiaoge.presenter.my.MyServiceInformationContact;
import com.aldenex.xiaoge.presenter.my.MyServiceInformationPresenter;

public class MyServiceInformationActivity extends PresenterActivity<MyServiceInformationContact.Presenter> implements MyServiceInformationContact.View {

    @BindView(R.id.tv_area)
    TextView tv_area;

    @BindView(R.id.tv_promise)
    TextView tv_promise;

    public static void show(Context context){
        Intent intent = new Intent();
        intent.setClass(context, MyServiceInformationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_service_information;
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getMyServiceInformation();
    }

    @OnClick(R.id.im_back)
    void back(){finish();}

    /**
     * Opens MySkillActivity for the skill row.
     */
    @OnClick(R.id.layout_skill)
    void toFillKill(){
        MySkillActivity.show(mContext);
    }

    @OnClick(R.id.layout_area)
    void toFillArea(){
        ServiceInformationFillAreaActivity.show(mContext);
    }

    @OnClick(R.id.layout_promise)
    void toFillPromise(){
        ServiceInformationPromiseExplainActivity.show(mContext);
    }

    @OnClick(R.id.layout_certificate)
    void seeCertificate(){
        MySkillCertificateActivity.show(mContext);
    }

    @Override
    protected MyServiceInformationContact.Presenter initPresenter() {
        return new MyServiceInformationPresenter(this);
    }

    @Override
    public void onGetMyServiceInformation(MyServiceInformation data) {
        hideDialogLoading();
        // Both texts are set exactly as the server returned them, with no formatting.
        tv_area.setText(data.getAreas());
        tv_promise.setText(data.getPromise());
    }
}
