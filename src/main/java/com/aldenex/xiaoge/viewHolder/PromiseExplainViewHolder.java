/*
 * Shows one PromiseExplain entry as a row. Each bind copies its title and description into the two
 * bound text views, and the row has no click handling.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.PromiseExplain;

/**
 * 承诺说明
 */
public class PromiseExplainViewHolder extends RecyclerAdapter.ViewHolder<PromiseExplain> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_des)
    TextView tv_des;

    public PromiseExplainViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(PromiseExplain data) {
        tv_title.setText(data.getTitle());
        tv_des.setText(data.getDes());
    }
}
