/*
 * Fills a good row from a Good item. The image loads through GlideUtil with center-crop scaling,
 * the name is shown as is, and the price is formatted to text and then placed into a money format
 * string.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnonix.tong.util.GlideUtil;
import com.jalnonix.tong.util.NumberFormat;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Good;

/**
 * 商品列表项: image, name and price.
 */
public class GoodViewHolder extends RecyclerAdapter.ViewHolder<Good> {
    @BindView(R.id.im_image)
    ImageView im_image;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;

    public GoodViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(Good data) {
        // The image comes from the data's image value and is cropped to fill im_image.
        GlideUtil.displayImageCenterCrop(mView.getContext(), data.getImage(), im_image);
        tv_name.setText(data.getName());
        // money_format_0 supplies the currency layout, and NumberFormat.double2Str supplies the
        // number inside it.
        String format = mView.getContext().getString(R.string.money_format_0);
        tv_price.setText(String.format(format, NumberFormat.double2Str(data.getPrice())));
    }
}
