/*
 * Feedback form: the user picks a feedback type from tags loaded by the presenter, types text
 * while a live character count updates, and attaches up to six photos. Photos come from the photo
 * picker and arrive in onActivityResult, which rebuilds two parallel lists. selectedPhotos holds
 * the paths, and selectedFile holds an add-photo icon at index 0 followed by one File per path.
 * Submitting sends the type, its title, the text and the files to the presenter, and onFeedBack
 * closes the screen.
 */
package com.aldenex.xiaoge.activity.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.jalnonix.tong.widget.flowView.FlowViewGroup;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.adapter.MyFeedBackTagAdapter;
import com.aldenex.xiaoge.bean.api.FeedBackType;
import com.aldenex.xiaoge.presenter.my.FeedbackContact;
import com.aldenex.xiaoge.presenter.my.FeedbackPresenter;
import com.aldenex.xiaoge.viewHolder.SelectPhotoViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

public class FeedbackActivity extends PresenterActivity<FeedbackContact.Presenter>
        implements FeedbackContact.View, TextWatcher {

    /**
     * Supplies the feedback type tags; submit reads the selected type from it and treats a count
     * of zero as not loaded yet.
     */
    private MyFeedBackTagAdapter myTagAdapter;

    private RecyclerAdapter<Object> adapter;
    /**
     * Photo paths passed to the picker as the current selection, so reopening it shows what is
     * already chosen.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Backs the image list: index 0 is always the add-photo resource id, and index i + 1 is the
     * File for selectedPhotos[i].
     */
    private List<Object> selectedFile = new ArrayList<>();



    @BindView(R.id.flow_view_group)
    FlowViewGroup flow_view_group;
    @BindView(R.id.tv_context_num)
    TextView tv_context_num;
    @BindView(R.id.edit_context)
    EditText edit_context;
    @BindView(R.id.recycler_images)
    RecyclerView recycler_images;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The tag adapter is kept in a field because submit and onGetFeeBackTypeList use it later.
        flow_view_group.setAdapter(myTagAdapter = new MyFeedBackTagAdapter(mContext));
        String string = getString(R.string.make_a_statement_txt_num);
        // The counter starts at 0 and is then kept current by onTextChanged.
        tv_context_num.setText(String.format(string, 0));
        edit_context.addTextChangedListener(this);

        // Every item uses the same cell layout; SelectPhotoViewHolder draws both the add icon and
        // the photo files.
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
    }


    @Override
    protected void initData() {
        super.initData();
        // The add-photo icon is inserted as the first item, which gives the list its index-0
        // placeholder.
        selectedFile.add(R.mipmap.im_upload_img);
        adapter.setDataList(selectedFile);
        adapter.setListener(new RecyclerAdapter.AdapterListenerImpl<Object>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<Object> holder, Object o) {
                super.onItemClick(holder, o);
                int position = holder.getAdapterPosition();
                // Position 0 is the add icon and opens the picker with the current selection. Any
                // other position removes that photo from both lists; for example, tapping position
                // 2 removes selectedPhotos[1] and selectedFile[2].
                if (position == 0) {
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
                }
            }
        });

        mPresenter.getFeedBackTypeList();
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }


    @OnClick(R.id.btn_submit)
    void submit() {
        if (myTagAdapter.getCount() <= 0) {
            // No feedback types loaded yet: request them again
            mPresenter.getFeedBackTypeList();
            return;
        }
        List<File> files = new ArrayList<File>();
        // The loop starts at 1 to skip the icon placeholder, so every remaining item is a File.
        for (int i = 1; i < selectedFile.size(); i++) {
            files.add((File) selectedFile.get(i));
        }
        String content = edit_context.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showError(R.string.feedback_context_hint);
            return;
        }
        // The type and title come from the currently selected tag; no tag selected or an empty
        // title stops the submit with a hint.
        FeedBackType selectItem = myTagAdapter.getSelectItem();
        String type = selectItem == null ? null : selectItem.getType();
        String title = selectItem == null ? null : selectItem.getTitle();
        if (TextUtils.isEmpty(title)) {
            showError(R.string.feedback_title_hint);
            return;
        }
        mPresenter.feedBack(type, title, content, files);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK
                && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            // A missing intent or a missing extra leaves selectedPhotos empty, so the screen ends
            // up showing only the add icon.
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
            }
            // selectedFile is rebuilt from scratch in the same order as selectedPhotos, which
            // keeps the index pairing that item removal relies on.
            selectedFile.clear();
            selectedFile.add(R.mipmap.im_upload_img);
            for (String s : selectedPhotos) {
                File file = new File(s);
                selectedFile.add(file);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected FeedbackContact.Presenter initPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_feedback;
    }


    @Override
    public void onGetFeeBackTypeList(List<FeedBackType> data) {
        // The loading dialog is hidden only when the types arrive.
        hideDialogLoading();
        myTagAdapter.setData(data);
    }

    @Override
    public void onFeedBack(String message) {
        showError(message);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String string = getString(R.string.make_a_statement_txt_num);
        // The count is the length of the whole current text, not the change, so pasting or
        // deleting always gives the true total.
        tv_context_num.setText(String.format(string, s.toString().length()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
