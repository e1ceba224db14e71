/*
 * Writes an Article's title into the row's only TextView. No other article data is shown.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Article;

/**
 * 分类文章列表项: the article title; the tap opens the article through the adapter.
 */
public class LearnITypetemViewHolder extends RecyclerAdapter.ViewHolder<Article> {
    @BindView(R.id.tv_title)
    TextView tv_title;

    public LearnITypetemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(Article data) {
        tv_title.setText(data.getTitle());
    }
}
