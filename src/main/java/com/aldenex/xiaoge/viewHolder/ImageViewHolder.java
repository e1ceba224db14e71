package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jalnonix.tong.util.GlideUtil;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;

/**
 * 订单图片: one thumbnail per image url; the tap is handled by the adapter's listener.
 */
public class ImageViewHolder extends RecyclerAdapter.ViewHolder<String> {
    @BindView(R.id.im_image)
    ImageView im_image;

    public ImageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(String data) {
        GlideUtil.displayImageCenterCrop(mView.getContext(), data, im_image);
    }
}
