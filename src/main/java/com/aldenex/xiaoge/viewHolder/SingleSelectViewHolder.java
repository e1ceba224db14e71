/*
 * Draws one SelectItem. A selected item gets white text on bg_active and any other gets text_dark
 * on bg_not_selected. The label is getFormat() filled with getValue(), so a format needing more
 * than that one argument would throw.
 */
package com.aldenex.xiaoge.viewHolder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.ui.SelectItem;

/**
 * 单选项: the value put into its format string; the selected item takes the active background.
 */
public class SingleSelectViewHolder extends RecyclerAdapter.ViewHolder<SelectItem> {
    @BindView(R.id.tv_context)
    TextView tv_context;

    public SingleSelectViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(SelectItem data) {
        if (data.isSelected()) {
            tv_context.setTextColor(Color.WHITE);
            tv_context.setBackgroundResource(R.mipmap.bg_active);
        } else {
            // Both branches set the color and the background, so a recycled holder never keeps the
            // previous item's look.
            tv_context.setTextColor(mView.getResources().getColor(R.color.text_dark));
            tv_context.setBackgroundResource(R.mipmap.bg_not_selected);
        }
        // For example, a format of "%s人" and a value of 3 give "3人".
        tv_context.setText(String.format(data.getFormat(), data.getValue()));
    }
}
