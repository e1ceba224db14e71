/*
 * Loads one article by type through AccountNetHelper.getArticle and delivers it to the view, or
 * reports the server message as an error. A new request cancels the pending one, and destroy()
 * cancels whatever is still tracked.
 */
package com.aldenex.xiaoge.presenter;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.Article;
import com.aldenex.xiaoge.bean.api.result.ArticleResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.AccountNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WebPresenter extends BasePresenter<WebContact.View> implements WebContact.Presenter {

    /**
     * Most recent article request, replaced on each getArticle call.
     */
    private Call<ResponseBody> callGetArticle;

    public WebPresenter(WebContact.View view) {
        super(view);
    }

    @Override
    public void getArticle(int articleType) {

        if (callGetArticle != null) {
            callGetArticle.cancel();
        }

        final WebContact.View view = getView();
        start();

        // The first argument is passed as -1 and the article type goes in the second position, the
        // reverse of LearnArticlePresenter.
        callGetArticle = AccountNetHelper.getArticle(-1, articleType, new ResultHandler<ArticleResult>(getContext()) {
            @Override
            public void onResult(ArticleResult result) {
                // A status above zero is success; otherwise the message goes to showError through
                // onFailure, and the raw status is also passed to AccountInfo.checkStatus with the
                // presenter's context.
                if (result.getStatus() > 0) {
                    view.onGetArticle(result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(WebPresenter.this.getContext(), result.getStatus());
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
        if (callGetArticle != null) {
            callGetArticle.cancel();
        }
    }

}
