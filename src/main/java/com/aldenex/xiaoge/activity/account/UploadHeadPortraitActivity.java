/*
 * Shows the user's current head portrait with a notice, and lets the user pick, crop and upload a
 * new one. initData asks the presenter for the portrait record. onGetHeadPortrait then fills in
 * the notice and the image, and decides whether picking and submitting are allowed. Tapping the
 * image opens a single-photo picker with a 1:1 crop, and onActivityResult stores the cropped file.
 * submit passes that file to the presenter, whose success callback onUpload closes the screen.
 */
package com.aldenex.xiaoge.activity.account;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.GlideUtil;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.HeadPortrait;
import com.aldenex.xiaoge.presenter.account.UploadHeadPortraitContact;
import com.aldenex.xiaoge.presenter.account.UploadHeadPortraitPresenter;

import java.io.File;

import me.iwf.photopicker.PhotoPicker;

public class UploadHeadPortraitActivity extends PresenterActivity<UploadHeadPortraitContact.Presenter>
        implements UploadHeadPortraitContact.View {
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UploadHeadPortraitActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_upload_head_portrait;
    }

    @BindView(R.id.im_head_portrait)
    ImageView im_head_portrait;

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @BindView(R.id.btn_submit)
    TextView btn_submit;

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @Override
    protected UploadHeadPortraitContact.Presenter initPresenter() {
        return new UploadHeadPortraitPresenter(this);
    }

    @Override
    protected void initWidget() {
        // The image starts as a bundled placeholder and is not clickable, so no photo can be
        // picked until the response enables it.
        super.initWidget();
        GlideUtil.displayImage(mContext, R.mipmap.im_head_portrait, im_head_portrait);
        im_head_portrait.setClickable(false);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getHeadPortrait();
    }

    @OnClick(R.id.im_head_portrait)
    void selectPhoto() {
        // Picks one photo with no preview and a square crop. The result comes back through
        // onActivityResult with PhotoPicker.CROP_REQUEST_CODE.
        PhotoPicker.builder().setPhotoCount(1).setPreviewEnabled(false).setCrop(true).setCropXY(1, 1).setCropColors(R.color.colorPrimary, R.color.colorPrimaryDark).start(mContext);
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Submitting before a crop result has arrived shows an error instead of calling the
        // presenter.
        if (fileHeadPortrait == null) {
            showError(R.string.upload_head_portrait_not_select_hint);
            return;
        }
        mPresenter.upload(fileHeadPortrait);
    }

    /**
     * The cropped image chosen on this screen. It is set only in onActivityResult and never
     * cleared, so a second pick replaces the first.
     */
    private File fileHeadPortrait;

    @Override
    public void onGetHeadPortrait(HeadPortrait bean) {
        hideDialogLoading();

        if (!TextUtils.isEmpty(bean.getNotice())) {
            tv_hint.setText(bean.getNotice());
        } else {
            tv_hint.setText(R.string.upload_head_portrait_default_hint);
        }

        // Any positive isShowBtn shows the submit button and makes the image tappable. Zero or a
        // negative value hides the button and locks the image, leaving the screen read-only.
        if (bean.getIsShowBtn() > 0) {
            btn_submit.setVisibility(View.VISIBLE);
            im_head_portrait.setClickable(true);
        } else {
            btn_submit.setVisibility(View.GONE);
            im_head_portrait.setClickable(false);
        }

        // An empty portrait URL keeps whatever image is already shown, either the placeholder or a
        // newly cropped file.
        if (!TextUtils.isEmpty(bean.getPortrait())) {
            GlideUtil.displayImage(mContext, bean.getPortrait(), im_head_portrait);
        }
    }

    @Override
    public void onUpload() {
        hideDialogLoading();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Cropped photo path returned by the picker
            if (requestCode == PhotoPicker.CROP_REQUEST_CODE) {
                File file = new File(data.getStringExtra(PhotoPicker.KEY_CAMEAR_PATH));
                GlideUtil.displayImage(mContext, file, im_head_portrait);
                fileHeadPortrait = file;
            }
        }
    }
}
