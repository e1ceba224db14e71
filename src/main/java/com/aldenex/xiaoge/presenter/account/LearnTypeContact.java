/*
 * Paged article list contract: the view receives a page's articles together with its page number
 * and the total page count.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Article;

import java.util.List;

public interface LearnTypeContact {

    interface View extends BaseContract.View<Presenter> {

        void onGetArticleList(List<Article> articles, int page, int totalPage);

    }

    interface Presenter extends BaseContract.Presenter {

        void getArticleList(int articleListId, int page);

    }

}
