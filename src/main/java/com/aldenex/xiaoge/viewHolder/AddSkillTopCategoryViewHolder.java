/*
 * Shows one top-level Skill category row, using the Skill's isShow flag to reveal a marker block
 * and switch the name to the active text colour.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Skill;

public class AddSkillTopCategoryViewHolder extends RecyclerAdapter.ViewHolder<Skill> {
    @BindView(R.id.v_block)
    View v_block;
    @BindView(R.id.tv_name)
    TextView tv_name;
    
    public AddSkillTopCategoryViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(Skill data) {
        // Both branches set visibility and colour, so a recycled row does not keep the previous
        // item's highlight.
        if(data.isShow()){
            v_block.setVisibility(View.VISIBLE);
            tv_name.setTextColor(mView.getResources().getColor(R.color.text_active));
        }else {
            // INVISIBLE rather than GONE keeps the block's space in the layout, so the name does
            // not shift when the highlight moves between rows.
            v_block.setVisibility(View.INVISIBLE);
            tv_name.setTextColor(mView.getResources().getColor(R.color.text_dark));
        }
        tv_name.setText(data.getName());
    }
}
