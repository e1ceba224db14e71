/*
 * Colours a guide-page dot from its GuidePoint. A selected point gets text_active and any other
 * gets text_hint, painted as the view's background.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;

import butterknife.BindView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.ui.GuidePoint;

/**
 * 引导页圆点: the dot of the page being shown takes the active colour.
 */
public class GuidePointViewHolder extends RecyclerAdapter.ViewHolder<GuidePoint> {
    @BindView(R.id.v_point)
    View v_point;

    public GuidePointViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(GuidePoint data) {
        // Both branches set the colour, so nothing is left over from an earlier bind of the same
        // view.
        if (data.isSelect()) {
            v_point.setBackgroundColor(mView.getResources().getColor(R.color.text_active));
        } else {
            v_point.setBackgroundColor(mView.getResources().getColor(R.color.text_hint));
        }
    }
}
