/*
 * Shows a GoodType name and marks the selected entry. onBind reads isSelect to toggle the marker
 * block and the name's colour before it sets the text.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.GoodType;

public class GoodCategoryViewHolder extends RecyclerAdapter.ViewHolder<GoodType> {
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.v_block)
    View v_block;

    public GoodCategoryViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    protected void onBind(GoodType data) {
        if (data.isSelect()) {
            v_block.setVisibility(View.VISIBLE);
            tv_name.setTextColor(mView.getResources().getColor(R.color.text_active));
        }else {
            // INVISIBLE rather than GONE keeps the block's space in the layout. Both branches run
            // on every bind, so a recycled row loses an earlier highlight.
            v_block.setVisibility(View.INVISIBLE);
            tv_name.setTextColor(mView.getResources().getColor(R.color.text_dark));
        }
        tv_name.setText(data.getName());
    }


}
