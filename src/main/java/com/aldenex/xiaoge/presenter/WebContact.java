/*
 * Contract for a web page screen whose presenter loads one Article selected by an integer article
 * type.
 */
package com.aldenex.xiaoge.presenter;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Article;

public interface WebContact {

    interface View extends BaseContract.View<Presenter> {

        void onGetArticle(Article article);

    }

    interface Presenter extends BaseContract.Presenter {

        void getArticle(int articleType);

    }

}
