/*
 * Shows a LearnTask's title and a status label chosen from its numeric status. The finished label
 * is shown in hint colour and the unfinished one in active colour.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.LearnTask;

/**
 * 在线学习任务: the article title and whether it has been studied (status > 0).
 */
public class LearnTaskListViewHolder extends RecyclerAdapter.ViewHolder<LearnTask> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_status)
    TextView tv_status;

    public LearnTaskListViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(LearnTask data) {
        tv_title.setText(data.getTitle());
        // Any positive status counts as finished, so 1 shows finished while 0 or a negative value
        // shows unfinished. Both branches set the text and the colour, so nothing carries over
        // from an earlier bind.
        if (data.getStatus() > 0) {
            tv_status.setText(R.string.learn_task_finished);
            tv_status.setTextColor(mView.getResources().getColor(R.color.text_hint));
        } else {
            tv_status.setText(R.string.learn_task_unfinished);
            tv_status.setTextColor(mView.getResources().getColor(R.color.text_active));
        }
    }
}
