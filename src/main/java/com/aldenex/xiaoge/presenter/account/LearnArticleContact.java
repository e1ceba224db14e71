/*
 * Contract for reading a learning article: load it by id, then mark it finished; the view gets the
 * Article and, on finishing, a message.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Article;

public interface LearnArticleContact {

    interface View extends BaseContract.View<Presenter> {

        void onGetArticle(Article article);

        void onFinishLearning(String msg);

    }

    interface Presenter extends BaseContract.Presenter {

        void getArticle(int articleId);

        void finishLearning(int articleId);

    }

}
