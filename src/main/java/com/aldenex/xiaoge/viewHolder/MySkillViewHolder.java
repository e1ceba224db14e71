/*
 * Renders one Skill row. onBind writes the name and shows tv_delete only when a CallBack was given
 * and the skill's isShow flag is set. A tap on tv_delete, wired by the generated binding, hands
 * mData to CallBack.delete. Holders built with the one-argument constructor leave callBack null,
 * so their delete taps do nothing.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Skill;

/**
 * 我的技能: the skill name; with a CallBack, isShow reveals the delete button.
 */
public class MySkillViewHolder extends RecyclerAdapter.ViewHolder<Skill> {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    private CallBack callBack;

    public MySkillViewHolder(View itemView) {
        super(itemView);
    }

    public MySkillViewHolder(View itemView, CallBack callBack) {
        super(itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(Skill data) {
        tv_name.setText(data.getName());
        // Rows without a CallBack never show the delete button.
        if (callBack != null && data.isShow()) {
            tv_delete.setVisibility(View.VISIBLE);
        } else {
            tv_delete.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_delete)
    void delete() {
        if (callBack != null) {
            callBack.delete(mData);
        }
    }

    public interface CallBack {
        void delete(Skill skill);
    }
}
