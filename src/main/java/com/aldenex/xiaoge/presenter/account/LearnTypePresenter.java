/*
 * Loads one page of an article list through OtherNetHelper and passes the articles, page and total
 * page count to the view. The caller gives the last loaded page, and the request asks for the next
 * one. A new request cancels the pending one and destroy() cancels it as well; non-positive
 * statuses go to showError and AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.net.BaseList;
import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.Article;
import com.aldenex.xiaoge.bean.api.result.ArticleListResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.OtherNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LearnTypePresenter extends BasePresenter<LearnTypeContact.View> implements LearnTypeContact.Presenter {

    /**
     * Pending page request, replaced by each getArticleList call.
     */
    private Call<ResponseBody> callGetArticleList;

    public LearnTypePresenter(LearnTypeContact.View view) {
        super(view);
    }

    @Override
    public void getArticleList(int articleListId, int page) {

        if (callGetArticleList != null) {
            callGetArticleList.cancel();
        }

        final LearnTypeContact.View view = getView();
        start();

        // request the page after the one already loaded
        final int requestPage = page + 1;
        // requestPage is final so the callback reports the page it asked for, e.g. page 2 gives
        // requestPage 3.
        callGetArticleList = OtherNetHelper.getArticleList(articleListId, requestPage, new ResultHandler<ArticleListResult>(getContext()) {
            @Override
            public void onResult(ArticleListResult result) {
                if (result.getStatus() > 0) {
                    // BaseList supplies both the items and the total page count, so one response
                    // carries everything the view callback needs.
                    BaseList<Article> info = result.getData();
                    view.onGetArticleList(info.getList(), requestPage, info.getTotalPage());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(LearnTypePresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });

    }

    @Override
    public void destroy() {
        super.destroy();
        if (callGetArticleList != null) {
            callGetArticleList.cancel();
        }
    }

}
