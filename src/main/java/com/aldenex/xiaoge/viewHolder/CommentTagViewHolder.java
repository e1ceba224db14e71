/*
 * Shows one comment tag string in tv_tag for the tag list built by CommentItemViewHolder.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;

public class CommentTagViewHolder extends RecyclerAdapter.ViewHolder<String> {
    @BindView(R.id.tv_tag)
    TextView tv_tag;

    public CommentTagViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(String data) {
        tv_tag.setText(data);
    }
}
