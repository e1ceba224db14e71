/*
 * Shows one second-level Skill as a name chip, with orange text on a selected background when it
 * is picked and dark text on a plain background otherwise. tv_name is filled in by
 * AddSkillSecondCategoryViewHolder_ViewBinding.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Skill;

public class AddSkillSecondCategoryViewHolder extends RecyclerAdapter.ViewHolder<Skill> {
    @BindView(R.id.tv_name)
    TextView tv_name;

    public AddSkillSecondCategoryViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(Skill data) {
        tv_name.setText(data.getName());
        // Any positive isSelect counts as selected, and zero or a negative value shows the
        // unselected style; both branches set colour and background, so a reused row never keeps
        // the previous item's look.
        if(data.getIsSelect()>0){
            tv_name.setTextColor(mView.getResources().getColor(R.color.orange));
            tv_name.setBackgroundResource(R.mipmap.bg_selected);
        }else {
            tv_name.setTextColor(mView.getResources().getColor(R.color.text_dark));
            tv_name.setBackgroundResource(R.mipmap.bg_not_selected);
        }
    }
}
