/*
 * Shows and submits the user's identity certification. On start it asks the presenter for the
 * stored certification. onGetCertification fills the two identity images, the name and the number,
 * then uses getIsShowBtn to decide whether the form can be edited. Tapping an image records it in
 * selectView and opens a one-photo picker cropped to 3 by 2; onActivityResult shows the returned
 * file in that image and stores it as the positive or negative file. submit requires both files
 * plus name and number before calling the presenter, and the screen closes once the presenter
 * reports a message.
 */
package com.aldenex.xiaoge.activity.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.GlideUtil;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Certification;
import com.aldenex.xiaoge.presenter.account.CertificationContact;
import com.aldenex.xiaoge.presenter.account.CertificationPresenter;

import java.io.File;

import me.iwf.photopicker.PhotoPicker;

public class CertificationActivity extends PresenterActivity<CertificationContact.Presenter> implements CertificationContact.View{

    @BindView(R.id.im_positive_identity)
    ImageView im_positive_identity;

    @BindView(R.id.im_negative_identity)
    ImageView im_negative_identity;

    @BindView(R.id.edit_identity_name)
    EditText edit_identity_name;

    @BindView(R.id.edit_identity_num)
    EditText edit_identity_num;

    @BindView(R.id.btn_submit)
    TextView btn_submit;

    /**
     * Set only from a picked photo, never from the images loaded in onGetCertification, so every
     * submit needs two newly picked photos.
     */
    private File filePositiveIdentity;
    private File fileNegativeIdentity;
    /**
     * The image that opened the picker; onActivityResult has no other way to tell which image the
     * result belongs to.
     */
    private ImageView selectView;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CertificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        GlideUtil.displayImage(mContext, R.mipmap.im_positive_identity, im_positive_identity);
        GlideUtil.displayImage(mContext, R.mipmap.im_negative_identity, im_negative_identity);

        // Images start unclickable and become clickable only when onGetCertification allows
        // editing, so no photo can be picked before the stored state arrives.
        im_positive_identity.setClickable(false);
        im_negative_identity.setClickable(false);
    }

    @Override
    protected void initData() {
        super.initData();

        // The answer arrives in onGetCertification, which hides the loading dialog and sets the
        // form state.
        mPresenter.getCertification();
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick({R.id.im_positive_identity,R.id.im_negative_identity})
    void selectPhoto(ImageView view) {
        // 启动拍照
        selectView = view;
        // selectView was set just above because the photo comes back later in onActivityResult,
        // where it decides which image is shown and which file is recorded.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setPreviewEnabled(false)
                .setCrop(true)
                .setCropXY(3,2)
                .setCropColors(R.color.colorPrimary,R.color.colorPrimaryDark)
                .start(mContext);
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Checks run in a fixed order (positive image, negative image, name, number), so only the
        // first missing item is reported.
        if (filePositiveIdentity == null) {
            showError(R.string.certification_positive_identity_hint);
            return;
        }

        if (fileNegativeIdentity == null) {
            showError(R.string.certification_negative_identity_hint);
            return;
        }

        String name = edit_identity_name.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showError(R.string.certification_identity_name_hint);
            return;
        }

        String num = edit_identity_num.getText().toString();
        if (TextUtils.isEmpty(num)) {
            showError(R.string.certification_identity_num_hint);
            return;
        }

        mPresenter.submitCertification(num, name, filePositiveIdentity, fileNegativeIdentity);
    }

    @Override
    protected CertificationContact.Presenter initPresenter() {
        return new CertificationPresenter(this);
    }

    @Override
    public void onGetCertification(Certification certification) {
        hideDialogLoading();

       // An empty address keeps the placeholder image set in initWidget.
       if (!TextUtils.isEmpty(certification.getIdentityPositive())) {
           GlideUtil.displayImage(mContext, certification.getIdentityPositive(), im_positive_identity);
       }

        if (!TextUtils.isEmpty(certification.getIdentityNegative())) {
            GlideUtil.displayImage(mContext, certification.getIdentityNegative(), im_negative_identity);
        }

        edit_identity_name.setText(certification.getIdentityName());
        edit_identity_num.setText(certification.getIdentityNum());


        // Any positive value makes the form editable; zero or a negative value hides submit and
        // locks the fields and both images.
        if (certification.getIsShowBtn() > 0) {
            btn_submit.setVisibility(View.VISIBLE);

            edit_identity_name.setEnabled(true);
            edit_identity_num.setEnabled(true);

            im_positive_identity.setClickable(true);
            im_negative_identity.setClickable(true);
        } else {
            btn_submit.setVisibility(View.GONE);

            edit_identity_name.setEnabled(false);
            edit_identity_num.setEnabled(false);

            im_positive_identity.setClickable(false);
            im_negative_identity.setClickable(false);
        }
    }

    @Override
    public void onSubmitCertification(String msg) {
        // The presenter's message is shown through showError even after a successful submit, and
        // then the screen closes.
        showError(msg);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the stored files unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.CROP_REQUEST_CODE) {
            // 从返回参数里获取照片路径
            File file = new File(data.getStringExtra(PhotoPicker.KEY_CAMEAR_PATH));
            // 显示到控件
            GlideUtil.displayImage(mContext, file, selectView);
            // 记录文件
            if (selectView == im_positive_identity) {
                // Picking again for the same image replaces the earlier file.
                filePositiveIdentity = file;
            } else if (selectView == im_negative_identity) {
                fileNegativeIdentity = file;
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_certification;
    }
}
