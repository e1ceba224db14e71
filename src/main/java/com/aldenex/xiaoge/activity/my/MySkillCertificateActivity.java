/*
 * Lists the user's skill certificates and lets the user attach a photo to one of them. Tapping a
 * certificate's holder records it in activeSkillCertificate and opens a single-photo picker. The
 * picker's result comes back through onActivityResult, which sets the chosen file on that
 * certificate and asks the presenter to upload it. onUpload shows the message and reloads.
 * Loading, both at first and on swipe, goes through initData to the presenter and back through
 * onGetMySkillCertificateList.
 */
package com.aldenex.xiaoge.activity.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.LogUtils;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.SkillCertificate;
import com.aldenex.xiaoge.presenter.my.MySkillCertificateContact;
import com.aldenex.xiaoge.presenter.my.MySkillCertificatePresenter;
import com.aldenex.xiaoge.viewHolder.SelectSkillCertificateViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public class MySkillCertificateActivity extends PresenterActivity<MySkillCertificateContact.Presenter>
        implements MySkillCertificateContact.View {

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MySkillCertificateActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    private RecyclerAdapter<SkillCertificate> adapter;

    /**
     * This one list instance is given to the adapter once. Refreshes clear and refill it in place
     * rather than handing the adapter a new list.
     */
    private List<SkillCertificate> list;

    @Override
    protected void initBefore() {
        super.initBefore();
        // Created here because initWidget passes this list to the adapter, so it must exist by
        // then.
        list = new ArrayList<>();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // A swipe-down reruns initData, the same fetch used on first load. The spinner is stopped
        // in hideDialogLoading.
        refreshLayout.setOnRefreshListener(this::initData);

        recycler.setAdapter(adapter = new RecyclerAdapter<SkillCertificate>() {

            @Override
            protected ViewHolder<SkillCertificate> onCreateViewHolder(View root, int viewType) {
                return new SelectSkillCertificateViewHolder(root, certificate -> {
                    // Remembers which certificate the photo is for, because the picker's answer
                    // arrives later in onActivityResult without that information.
                    activeSkillCertificate = certificate;
                    // Limits the picker to one photo, which is why the result handler reads only
                    // the first path.
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setPreviewEnabled(true)
                            .setCropColors(R.color.colorPrimary, R.color.colorPrimaryDark)
                            .start(mContext);
                });
            }

            @Override
            protected int getItemViewType(int position, SkillCertificate skillCertificate) {
                return R.layout.cell_select_skill_certificate;
            }
        });
        adapter.setDataList(list);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getMySkillCertificateList();
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @Override
    protected void hideDialogLoading() {
        super.hideDialogLoading();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Set by a holder tap and read when the picker returns. It stays set afterwards, so it holds
     * the last certificate tapped.
     */
    private SkillCertificate activeSkillCertificate;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only PhotoPicker results are handled. Other results fall through to super only.
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {

            List<String> photos = null;
            if (data != null) {
                photos = data
                        .getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            final String path = photos.get(0);
            File file = new File(path);

            // With no remembered certificate there is nothing to attach the photo to, so the
            // result is logged and dropped.
            if (activeSkillCertificate == null) {
                LogUtils.e("TEST", "activeSkillCertificate == null");
                return;
            }
            // The file is stored on the certificate and the list is redrawn before the upload is
            // requested with the certificate's id and that file.
            activeSkillCertificate.setFile(file);
            adapter.notifyDataSetChanged();
            mPresenter.upload(activeSkillCertificate.getId(), activeSkillCertificate.getFile());
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_skill_certificate;
    }

    @Override
    protected MySkillCertificateContact.Presenter initPresenter() {
        return new MySkillCertificatePresenter(this);
    }

    @Override
    public void onGetMySkillCertificateList(List<SkillCertificate> list) {
        hideDialogLoading();
        // Clearing first means a null response empties the list instead of keeping stale entries.
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUpload(String message) {
        // Shows the upload message, then fetches the list again to pick up the server's state for
        // the certificate.
        showError(message);
        initData();
    }
}
