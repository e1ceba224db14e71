/*
 * Lets the user attach photos as proof that an order is finished, then submit them for that order.
 * show() puts the order id in the intent and initArgs reads it back. The photo grid is backed by
 * selectedFile, whose first entry is always the upload-button drawable id and whose later entries
 * are File objects matching selectedPhotos one to one. Tapping the first cell opens the photo
 * picker, onActivityResult rebuilds both lists from the picker's answer, and tapping any other
 * cell drops that photo. submit hands the files to the presenter, and onCompleted opens the result
 * screen, sends a list-refresh broadcast and closes.
 */
package com.aldenex.xiaoge.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.presenter.order.ToBeCompletedContact;
import com.aldenex.xiaoge.presenter.order.ToBeCompletedPresenter;
import com.aldenex.xiaoge.viewHolder.SelectPhotoViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * 待完工
 */
public class  ToBeCompletedActivity extends PresenterActivity<ToBeCompletedContact.Presenter> implements ToBeCompletedContact.View{

    /**
     * Extra key shared by show() and initArgs; both must use it for the order id to arrive.
     */
    private static final String KEY_ORDER_ID = "key_order_Id";

    @BindView(R.id.recycler_images)
    RecyclerView recycler_images;

    private RecyclerAdapter<Object> adapter;
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Mixed list: position 0 holds the upload-button drawable id and positions 1..n hold Files for
     * selectedPhotos 0..n-1, so adapter position p maps to selectedPhotos index p-1.
     */
    private List<Object> selectedFile = new ArrayList<>();

    private int mOrderId;

    public static void show(Context context,int orderId){
        Intent intent = new Intent();
        intent.setClass(context, ToBeCompletedActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        mOrderId = bundle.getInt(KEY_ORDER_ID);
        // Reports whether the order id is positive; a missing extra reads as 0 and so fails this
        // check.
        return mOrderId > 0;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        // Seeds the upload button before initWidget gives this list to the adapter, so the grid
        // starts with just that one cell.
        selectedFile.add(R.mipmap.im_upload_img);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recycler_images.setAdapter(adapter = new RecyclerAdapter<Object>() {
            @Override
            protected ViewHolder<Object> onCreateViewHolder(View root, int viewType) {
                return new SelectPhotoViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, Object order) {
                return R.layout.cell_select_photo;
            }
        });

        // Every later edit to selectedFile is followed by notifyDataSetChanged so the grid
        // redraws.
        adapter.setDataList(selectedFile);
    }

    @Override
    protected void initData() {
        super.initData();

        adapter.setListener(new RecyclerAdapter.AdapterListenerImpl<Object>(){
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<Object> holder, Object o) {
                super.onItemClick(holder, o);

                int index = holder.getAdapterPosition();
                // Position 0 is the upload button: it opens the picker, capped at five photos,
                // with the current selection preselected, and the answer comes back through
                // onActivityResult.
                if(index == 0){
                    PhotoPicker.builder()
                            .setPhotoCount(5)
                            .setShowCamera(true)
                            .setPreviewEnabled(true)
                            .setSelected(selectedPhotos)
                            .setCropColors(R.color.colorPrimary, R.color.colorPrimaryDark)
                            .start(mContext);
                }else{
                    //移除选中，不想显示
                    selectedPhotos.remove(index - 1);
                    // Removing from both lists with the one-position offset keeps them aligned;
                    // for example, tapping position 2 drops selectedPhotos[1] and selectedFile[2].
                    selectedFile.remove(index);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_to_be_completed;
    }

    @OnClick(R.id.im_back)
    void back(){finish();}

    @OnClick(R.id.btn_submit)
    void submit(){
        //判断文件数量
        List<File> files = new ArrayList<>();
        // The size counts the upload-button entry, so at least two photos are needed: one photo
        // gives size 2 and shows the hint, while two photos give size 3 and pass.
        if(selectedFile.size() < 3){
            showError(R.string.to_be_completed_tips_photo_num_hint);
            return;
        }else{
            // Starts at 1 to skip the drawable id, which is not a File and would fail the cast.
            for(int i=1;i<selectedFile.size();i++){
                files.add((File) selectedFile.get(i));
            }
        }

        mPresenter.completed(mOrderId,files);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if ((requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
                List<String> photos = null;
                if (data != null) {
                    photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                }

                // The picker returns the whole selection, so both lists are rebuilt rather than
                // appended to; a null result clears every photo and leaves only the upload button.
                selectedPhotos.clear();

                if (photos != null) {
                    selectedPhotos.addAll(photos);
                }

                selectedFile.clear();
                selectedFile.add(R.mipmap.im_upload_img);

                for (String path : selectedPhotos) {
                    File f = new File(path);
                    selectedFile.add(f);
                }

                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected ToBeCompletedContact.Presenter initPresenter() {
        return new ToBeCompletedPresenter(this);
    }

    @Override
    public void onCompleted(String success) {
        hideDialogLoading();
        ToBeCompletedResultActivity.show(mContext);
        //已完工成功，状态发生改变了；应该去通知列表刷新数据啦！
        Intent intent = new Intent();
        intent.setAction("action_go_order_list");
        sendBroadcast(intent);
        finish();
    }
}
