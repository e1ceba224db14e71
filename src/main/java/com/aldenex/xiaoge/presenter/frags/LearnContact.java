/*
 * Defines the presenter and view pair for the learning screen. It covers a learn-center summary
 * and a paged article list, each with a success callback on the view.
 */
package com.aldenex.xiaoge.presenter.frags;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Article;
import com.aldenex.xiaoge.bean.api.LearnCenter;

import java.util.List;

public interface LearnContact {
    interface Presenter extends BaseContract.Presenter {
        // 获取、刷新学习中心
        void getLearnCenter();

        // 获取、刷新文章列表
        void getArticleList(int page);
    }

    interface View extends BaseContract.View<Presenter> {
        // 获取、刷新学习中心成功时触发
        void onGetLearnCenter(LearnCenter learnCenter);

        // 获取、刷新文章列表成功时触发
        void onGetArticleList(List<Article> list, int page, int totalPage);
    }
}
