/*
 * Takes a category id, the joined type ids, a certificate name and a failure text from the
 * launching intent, shows them, and lets the user pick one photo through PhotoPicker. The picked
 * file is kept in mCertificate, previewed with Glide, and sent with the ids through the presenter
 * on submit. onAddSkills shows the server's message and closes the screen. initWidget reads
 * mCertName and mFailDesc, so it relies on initArgs having stored the extras first.
 */
package com.aldenex.xiaoge.activity.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.GlideUtil;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.presenter.my.AddSkillUploadCertificateContact;
import com.aldenex.xiaoge.presenter.my.AddSkillUploadCertificatePresenter;

import java.io.File;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

/**
 * Last step of adding skills whose category needs a certificate: shows which certificate is
 * needed (and why an earlier one failed), picks one photo and sends it with the chosen types.
 */
public class AddSkillUploadCertificateActivity extends PresenterActivity<AddSkillUploadCertificateContact.Presenter>
        implements AddSkillUploadCertificateContact.View {

    /**
     * Intent extra keys: show writes them and initArgs reads them back, so both sides must use
     * these same constants.
     */
    private static final String KEY_CATEGORY_ID = "key_category_id";
    private static final String KEY_TYPE_IDS = "key_type_ids";
    private static final String KEY_CERT_NAME = "key_cert_name";
    private static final String KEY_FAIL_DESC = "key_fail_desc";

    @BindView(R.id.tv_cert_name)
    TextView tv_cert_name;
    @BindView(R.id.tv_fail_desc)
    TextView tv_fail_desc;
    @BindView(R.id.im_certificate)
    ImageView im_certificate;

    /**
     * typeIds are the chosen type ids joined with "|".
     */
    public static void show(Context context, int categoryId, String typeIds, String certName, String failDesc) {
        Intent intent = new Intent();
        intent.setClass(context, AddSkillUploadCertificateActivity.class);
        intent.putExtra(KEY_CATEGORY_ID, categoryId);
        intent.putExtra(KEY_TYPE_IDS, typeIds);
        intent.putExtra(KEY_CERT_NAME, certName);
        intent.putExtra(KEY_FAIL_DESC, failDesc);
        context.startActivity(intent);
    }

    /**
     * Copies of the intent extras, filled by initArgs and later read by initWidget and submit.
     */
    private int mCategoryId;
    private String mTypeIds;
    private String mCertName;
    private String mFailDesc;

    // 选中的证书照片
    private File mCertificate;

    @Override
    protected boolean initArgs(Bundle bundle) {
        // A missing category id reads as 0 and a missing string as null; a null failure text
        // counts as empty and hides the failure line.
        mCategoryId = bundle.getInt(KEY_CATEGORY_ID);
        mTypeIds = bundle.getString(KEY_TYPE_IDS);
        mCertName = bundle.getString(KEY_CERT_NAME);
        mFailDesc = bundle.getString(KEY_FAIL_DESC);
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tv_cert_name.setText(mCertName);
        // The failure statement is shown only when an earlier certificate was rejected.
        if (TextUtils.isEmpty(mFailDesc)) {
            tv_fail_desc.setVisibility(View.GONE);
        } else {
            tv_fail_desc.setText(mFailDesc);
        }
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.im_certificate)
    void selectPhoto() {
        // The picker's answer comes back through onActivityResult under PhotoPicker.REQUEST_CODE,
        // with at most one path because the count is 1.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setPreviewEnabled(true)
                .setCropColors(R.color.colorPrimary, R.color.colorPrimaryDark)
                .start(mContext);
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Submitting before any photo has been picked only shows the hint; nothing is sent.
        if (mCertificate == null) {
            showError(R.string.add_skill_upload_certificate_hint);
            return;
        }
        // The category and type ids go on exactly as they arrived in the intent; only the photo is
        // chosen on this screen.
        mPresenter.addSkills(mCategoryId, mTypeIds, mCertificate);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only one photo was allowed.
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE && data != null) {
            List<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            // Picking again replaces the earlier file, and the preview is redrawn from the new
            // one.
            mCertificate = new File(photos.get(0));
            GlideUtil.displayImage(mContext, mCertificate, im_certificate);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_skill_upload_certificate;
    }

    @Override
    protected AddSkillUploadCertificateContact.Presenter initPresenter() {
        return new AddSkillUploadCertificatePresenter(this);
    }

    @Override
    public void onAddSkills(String msg) {
        // The success message is shown through showError too, and finish then returns to the
        // previous screen.
        showError(msg);
        finish();
    }
}
