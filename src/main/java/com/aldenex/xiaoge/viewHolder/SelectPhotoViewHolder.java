/*
 * Shows one entry of a photo picker grid. An Integer item hides the remove icon and any other item
 * shows it. The item, whatever its type, is handed to GlideUtil to load into the image view with
 * center crop.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jalnonix.tong.util.GlideUtil;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;

public class SelectPhotoViewHolder extends RecyclerAdapter.ViewHolder<Object> {
    @BindView(R.id.im_image)
    ImageView im_image;
    @BindView(R.id.im_remove)
    ImageView im_remove;
    public SelectPhotoViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(Object data) {
        if(data instanceof Integer){
            im_remove.setVisibility(View.GONE);
        }else{
            im_remove.setVisibility(View.VISIBLE);
        }
        GlideUtil.displayImageCenterCrop(mView.getContext(),data,im_image);
    }
}
