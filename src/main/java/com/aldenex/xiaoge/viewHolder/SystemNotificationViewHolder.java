/*
 * Shows one Notice as a system notification. Each onBind copies its title, content and time into
 * the three bound TextViews, and the holder keeps no state or click handling beyond those fields.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Notice;

/**
 * 系统通知: title, content and time.
 */
public class SystemNotificationViewHolder extends RecyclerAdapter.ViewHolder<Notice> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_time)
    TextView tv_time;

    public SystemNotificationViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(Notice data) {
        tv_title.setText(data.getTitle());
        tv_content.setText(data.getContent());
        tv_time.setText(data.getTime());
    }
}
