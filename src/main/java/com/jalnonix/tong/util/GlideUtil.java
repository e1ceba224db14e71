/*
 * Image loading through Glide. The model may be anything Glide accepts: a URL string, a File or a
 * resource id.
 */
package com.jalnonix.tong.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class GlideUtil {

    public static void displayImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * centerCrop fills the view and cuts off the overflow instead of letting the image leave gaps.
     */
    public static void displayImageCenterCrop(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).centerCrop().into(imageView);
    }

    /**
     * 按控件高度等比缩放图片，宽度随图片比例调整
     */
    public static void loadPicsFitHeight(Context context, String url, ImageView imageView) {
        Glide.with(context).asBitmap().load(url).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                if (resource != null) {
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    // Width is the view's height times the image's aspect ratio, for example
                    // height 200 with an 800x400 image gives 200*800/400 = 400. It multiplies
                    // before dividing to keep integer precision, and getHeight is 0 before layout.
                    params.width = imageView.getHeight() * resource.getWidth() / resource.getHeight();
                    imageView.setLayoutParams(params);
                }
                // super runs even for a null bitmap, and it places the image after the width is
                // set.
                super.setResource(resource);
            }
        });
    }
}
