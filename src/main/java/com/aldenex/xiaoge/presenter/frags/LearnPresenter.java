/*
 * Loads the learning screen through OtherNetHelper. It fetches a learn-center object and a paged
 * article list, each with its own Call field that is cancelled before a new request of that kind.
 * Both methods call start() before sending. A status above zero reaches the view's success
 * callback; any other status goes to showError and then AccountInfo.checkStatus. destroy runs the
 * base cleanup and cancels both calls.
 */
package com.aldenex.xiaoge.presenter.frags;

import com.jalnonix.tong.net.BaseList;
import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.LearnCenter;
import com.aldenex.xiaoge.bean.api.result.ArticleListResult;
import com.aldenex.xiaoge.bean.api.result.LearnCenterResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.OtherNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LearnPresenter extends BasePresenter<LearnContact.View> implements LearnContact.Presenter {
    private Call<ResponseBody> callGetLearnCenter;
    private Call<ResponseBody> callGetArticleList;

    public LearnPresenter(LearnContact.View view) {
        super(view);
    }

    @Override
    public void getLearnCenter() {
        if (callGetLearnCenter != null) callGetLearnCenter.cancel();

        LearnContact.View view = getView();
        // start() is called after the view is captured and before the request goes out.
        start();

        callGetLearnCenter = OtherNetHelper.getLearnCenter(new ResultHandler<LearnCenterResult>(getContext()) {
            @Override
            public void onResult(LearnCenterResult result) {
                if (result.getStatus() > 0) {
                    // getData is cast to LearnCenter for the callback.
                    view.onGetLearnCenter((LearnCenter) result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(LearnPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void getArticleList(int page) {
        if (callGetArticleList != null) callGetArticleList.cancel();

        LearnContact.View view = getView();
        start();

        // Next-page rule: page 0 requests page 1, and requestPage keeps that value for the
        // callback.
        page++;
        final int requestPage = page;
        // The first argument is always 0 here; only the page changes between calls.
        callGetArticleList = OtherNetHelper.getArticleList(0, page, new ResultHandler<ArticleListResult>(getContext()) {
            @Override
            public void onResult(ArticleListResult result) {
                if (result.getStatus() > 0) {
                    BaseList baseList = result.getData();
                    view.onGetArticleList(baseList.getList(), requestPage, baseList.getTotalPage());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(LearnPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then both article-related calls are cancelled.
        super.destroy();

        if (callGetLearnCenter != null) callGetLearnCenter.cancel();
        if (callGetArticleList != null) callGetArticleList.cancel();
    }
}
