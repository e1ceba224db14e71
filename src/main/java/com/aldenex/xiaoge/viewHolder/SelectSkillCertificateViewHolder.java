/*
 * Shows one skill certificate with its name and image, and reports taps on the image through
 * CallBack. onBind picks the image source in this order: the local file, then the stored image,
 * and otherwise the upload placeholder resource. The tap handler passes the holder's current mData
 * to the callback.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.util.GlideUtil;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.SkillCertificate;

public class SelectSkillCertificateViewHolder extends RecyclerAdapter.ViewHolder<SkillCertificate> {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.im_certificate)
    ImageView im_certificate;

    private CallBack callBack;

    public interface CallBack{
        void selectPhone(SkillCertificate skillCertificate);
    }

    public SelectSkillCertificateViewHolder(View itemView,CallBack callBack) {
        super(itemView);
        this.callBack=callBack;
    }

    @Override
    protected void onBind(SkillCertificate data) {
        tv_name.setText(data.getName());
        // For example, a null file with img set loads img, and both null loads the placeholder
        // resource id.
        Object object= R.mipmap.im_upload_img;
        if(data.getFile()!=null){
            object=data.getFile();
        }else if(data.getImg()!=null){
            object=data.getImg();
        }
        GlideUtil.displayImageCenterCrop(mView.getContext(),object,im_certificate);
    }

    @OnClick(R.id.im_certificate)
    void selectPhone(){
        // A null callback makes the image tap do nothing instead of throwing.
        if(callBack!=null){
            callBack.selectPhone(mData);
        }
    }
}
