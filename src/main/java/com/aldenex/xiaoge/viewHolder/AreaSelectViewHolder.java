/*
 * Shows one ServiceArea as a selectable chip, with white text on an active background when it is
 * selected and dark text on a plain background otherwise.
 */
package com.aldenex.xiaoge.viewHolder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.ServiceArea;

public class AreaSelectViewHolder extends RecyclerAdapter.ViewHolder<ServiceArea> {
    @BindView(R.id.tv_context)
    TextView tv_context;


    public AreaSelectViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(ServiceArea data) {
        // Any positive isSelected counts as selected; setting both colour and background in each
        // branch resets recycled rows.
        if(data.getIsSelected()>0){
            tv_context.setTextColor(Color.WHITE);
            tv_context.setBackgroundResource(R.mipmap.bg_active);
        }else {
            tv_context.setTextColor(mView.getResources().getColor(R.color.text_dark));
            tv_context.setBackgroundResource(R.mipmap.bg_not_selected);
        }
        tv_context.setText(data.getName());
    }
}
