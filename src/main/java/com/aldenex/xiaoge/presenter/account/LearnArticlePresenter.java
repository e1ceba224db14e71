/*
 * Loads a learning article by id and reports its completion, both through AccountNetHelper. Each
 * action keeps its own Call, cancels the previous one of the same kind and is cancelled again in
 * destroy(). For both, a positive status reaches the view; otherwise the message goes to showError
 * and the status to AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.Article;
import com.aldenex.xiaoge.bean.api.result.ArticleResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.AccountNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LearnArticlePresenter extends BasePresenter<LearnArticleContact.View> implements LearnArticleContact.Presenter {

    /**
     * Pending article load and pending finish report, tracked apart so one never cancels the
     * other.
     */
    private Call<ResponseBody> callGetArticle;
    private Call<ResponseBody> callFinishLearning;

    public LearnArticlePresenter(LearnArticleContact.View view) {
        super(view);
    }

    @Override
    public void getArticle(int articleId) {

        if (callGetArticle != null) {
            callGetArticle.cancel();
        }

        final LearnArticleContact.View view = getView();
        start();

        // The article id fills the first argument and the second is fixed at -1; WebPresenter
        // calls the same method with the positions swapped.
        callGetArticle = AccountNetHelper.getArticle(articleId, -1, new ResultHandler<ArticleResult>(getContext()) {
            @Override
            public void onResult(ArticleResult result) {
                if (result.getStatus() > 0) {
                    view.onGetArticle(result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(LearnArticlePresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });

    }

    @Override
    public void finishLearning(int articleId) {

        if (callFinishLearning != null) {
            callFinishLearning.cancel();
        }

        final LearnArticleContact.View view = getView();
        start();

        // Only the id is sent; on success the view receives the server message rather than any
        // data.
        callFinishLearning = AccountNetHelper.finishLearning(articleId, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    view.onFinishLearning(result.getMsg());
                } else {
                    onFailure(result.getMsg());
                    // Called after onFailure, so the error is already shown when the status is
                    // checked.
                    AccountInfo.checkStatus(LearnArticlePresenter.this.getContext(), result.getStatus());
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
        if (callFinishLearning != null) {
            callFinishLearning.cancel();
        }
    }

}
