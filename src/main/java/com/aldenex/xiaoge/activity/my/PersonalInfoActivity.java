/*
 * Shows the user's head portrait, real name, phone and emergency contact phone, loaded through the
 * presenter's getMyInfo and delivered to onGetMyInfo. A placeholder image is shown until the
 * account arrives. Editing the phone or the other mobile sets needRefresh, so the data is fetched
 * again when the user returns. Changing the portrait or opening certification does not set it.
 */
package com.aldenex.xiaoge.activity.my;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.GlideUtil;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.activity.account.CertificationActivity;
import com.aldenex.xiaoge.activity.account.UploadHeadPortraitActivity;
import com.aldenex.xiaoge.bean.api.Account;
import com.aldenex.xiaoge.presenter.my.PersonalInfoContact;
import com.aldenex.xiaoge.presenter.my.PersonalInfoPresenter;

public class PersonalInfoActivity extends PresenterActivity<PersonalInfoContact.Presenter>
        implements PersonalInfoContact.View {

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PersonalInfoActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.im_head_portrait)
    ImageView im_head_portrait;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_emergency_contact_phone)
    TextView tv_emergency_contact_phone;

    @Override
    protected void initWidget() {
        super.initWidget();
        // Shows the no-picture placeholder until onGetMyInfo replaces it with the account's head
        // picture.
        GlideUtil.displayImageCenterCrop(mContext, R.mipmap.im_no_pictures, im_head_portrait);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only a pending phone edit triggers a reload. The flag is cleared after initData, so a
        // later restart without an edit skips the fetch.
        if (needRefresh) {
            initData();
            needRefresh = false;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getMyInfo();
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.change_head_portrait)
    void changeHeadPortrait() {
        UploadHeadPortraitActivity.show(mContext);
    }

    @OnClick(R.id.to_certification)
    void toCertification() {
        CertificationActivity.show(mContext);
    }

    /**
     * Set by either phone-edit action and consumed in onRestart.
     */
    private boolean needRefresh;

    @OnClick(R.id.set_phone)
    void setPhone() {
        // Marked before leaving because the edit happens on another screen, and this one must
        // reload to show the new number.
        this.needRefresh = true;
        EditPhoneActivity.show(mContext);
    }

    @OnClick(R.id.set_another_mobile)
    void setAnotherMobile() {
        this.needRefresh = true;
        EditAnotherMobileActivity.show(mContext);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected PersonalInfoContact.Presenter initPresenter() {
        return new PersonalInfoPresenter(this);
    }

    @Override
    public void onGetMyInfo(Account account) {
        hideDialogLoading();
        // The account's head picture replaces the placeholder. The account must be non-null
        // because its getters are called directly.
        GlideUtil.displayImageCenterCrop(mContext, account.getHeadPic(), im_head_portrait);
        tv_name.setText(account.getRealName());
        tv_phone.setText(account.getMobile());
        tv_emergency_contact_phone.setText(account.getAnotherMobile());
    }
}
