/*
 * Lets the user write a statement for one complaint, attach up to six photos, and send both
 * through the presenter. Two lists stay in step. selectedPhotos holds picked file paths.
 * selectedFile feeds the grid: its index 0 is always the upload placeholder drawable id, followed
 * by one File per path, so photo i sits at selectedFile index i + 1. initWidget builds the
 * adapter, and initData then seeds the placeholder and attaches the click listener.
 * onActivityResult rebuilds both lists from the picker result, and submit() reads the Files back
 * out.
 */
package com.aldenex.xiaoge.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.presenter.order.MakeAStatementContact;
import com.aldenex.xiaoge.presenter.order.MakeAStatementPresenter;
import com.aldenex.xiaoge.viewHolder.SelectPhotoViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

public class MakeAStatementActivity extends PresenterActivity<MakeAStatementContact.Presenter> implements MakeAStatementContact.View, TextWatcher {
    private static final String KEY_COMPLAINT_ID = "key_complaint_id";
    /**
     * Bundle.getInt returns 0 when the extra is missing, so initArgs rejects a missing or
     * non-positive id.
     */
    private int mComplaintId;
    @BindView(R.id.edit_context)
    EditText edit_context;
    @BindView(R.id.tv_context_num)
    TextView tv_context_num;
    @BindView(R.id.tv_image_num)
    TextView tv_image_num;

    @BindView(R.id.recycler_images)
    RecyclerView recycler_images;

    /**
     * Paths are passed back to the picker as its preselection, so reopening it starts from the
     * current choice.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Typed as Object because element 0 is an Integer resource id and the rest are File objects.
     */
    private List<Object> selectedFile = new ArrayList<>();
    private RecyclerAdapter<Object> adapter;

    public static void show(Context mContext, int complaintId) {
        Intent intent = new Intent();
        intent.putExtra(KEY_COMPLAINT_ID, complaintId);
        intent.setClass(mContext, MakeAStatementActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        mComplaintId = bundle.getInt(KEY_COMPLAINT_ID);
        return mComplaintId > 0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Every cell, the placeholder included, uses the same layout and SelectPhotoViewHolder.
        recycler_images.setAdapter(adapter = new RecyclerAdapter<Object>() {
            @Override
            protected ViewHolder<Object> onCreateViewHolder(View root, int viewType) {
                return new SelectPhotoViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, Object o) {
                return R.layout.cell_select_photo;
            }
        });
        // Both counters start at zero and are updated by the text watcher and by photo changes.
        tv_context_num.setText(String.format(getString(R.string.make_a_statement_txt_num), 0));
        tv_image_num.setText(String.format(getString(R.string.make_a_statement_image_num), 0));
        edit_context.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The placeholder must be first, because the click handler and submit() both treat index 0
        // as the upload tile.
        selectedFile.add(R.mipmap.im_upload_img);
        adapter.setDataList(selectedFile);
        adapter.setListener(new RecyclerAdapter.AdapterListenerImpl<Object>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<Object> holder, Object o) {
                super.onItemClick(holder, o);
                // Position 0 opens the picker; any other position removes that photo. For example,
                // tapping position 2 removes selectedPhotos[1] and selectedFile[2], which keeps
                // the two lists aligned.
                int position = holder.getAdapterPosition();
                if (position == 0) {
                    // The picker is capped at six photos and starts with the current selection;
                    // its result arrives in onActivityResult.
                    PhotoPicker.builder()
                            .setPhotoCount(6)
                            .setShowCamera(true)
                            .setPreviewEnabled(true)
                            .setSelected(selectedPhotos)
                            .setCropColors(R.color.colorPrimary, R.color.colorPrimaryDark)
                            .start(mContext);
                } else {
                    selectedPhotos.remove(position - 1);
                    selectedFile.remove(position);
                    adapter.notifyDataSetChanged();
                    tv_image_num.setText(String.format(getString(R.string.make_a_statement_image_num), selectedPhotos.size()));
                }
            }
        });
    }

    @OnClick(R.id.im_back)
    void back() {
        this.finish();
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        List<File> image = new ArrayList<>();
        // Starting at 1 skips the placeholder, and the cast holds because only File objects are
        // added after index 0.
        for (int i = 1; i < selectedFile.size(); i++) {
            image.add((File) selectedFile.get(i));
        }
        String content = edit_context.getText().toString();
        // Text needs at least 5 characters: "abcd" shows the hint, while "abcde" is sent with the
        // complaint id and the images.
        if (!TextUtils.isEmpty(content) && content.length() >= 5) {
            mPresenter.makeAStatement(mComplaintId,content,image);
        } else {
            showError(R.string.make_a_statement_edit_hint);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker and the preview both return their list under the same extra, so one branch
        // handles both.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            // The returned list replaces the old selection outright; if there is no data or no
            // list, the selection becomes empty.
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
            }
            tv_image_num.setText(String.format(getString(R.string.make_a_statement_image_num), selectedPhotos.size()));
            // The grid list is rebuilt with the placeholder first so that index i + 1 again
            // matches path i.
            selectedFile.clear();
            selectedFile.add(R.mipmap.im_upload_img);
            for (String path : selectedPhotos) {
                File f = new File(path);
                selectedFile.add(f);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected MakeAStatementContact.Presenter initPresenter() {
        return new MakeAStatementPresenter(this);
    }

    @Override
    public void onMakeAStatement(String msg) {
        showError(msg);
        finish();
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_make_astatement;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter shows the full current length on every edit, not the size of the change.
        tv_context_num.setText(String.format(getString(R.string.make_a_statement_txt_num), s.toString().length()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
