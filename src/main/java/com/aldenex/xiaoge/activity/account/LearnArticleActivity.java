/*
 * Shows one article fetched by id and, when the article requires study, runs a countdown before
 * the submit button is enabled. initData builds the countdown handler and then asks the presenter
 * for the article. onGetArticle renders the HTML and starts the countdown. submit asks the
 * presenter to record completion, and onFinishLearning shows the reply and closes the screen.
 */
package com.aldenex.xiaoge.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Article;
import com.aldenex.xiaoge.presenter.account.LearnArticleContact;
import com.aldenex.xiaoge.presenter.account.LearnArticlePresenter;

public class LearnArticleActivity extends PresenterActivity<LearnArticleContact.Presenter> implements LearnArticleContact.View {
    private static final String KEY_ARTICLE_ID = "key_article_id";

    private int articleId;
    private Handler mHandler;
    private int seconds;
    private final int FLAG_REFRESH = 6;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.btn_submit)
    TextView btn_submit;

    /**
     * Starts this screen for articleId; the id must be positive or initArgs rejects the launch.
     */
    public static void show(Context context, int articleId) {
        Intent intent = new Intent();
        intent.setClass(context, LearnArticleActivity.class);
        intent.putExtra(KEY_ARTICLE_ID, articleId);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // A missing extra reads as 0, which the positive check below treats as invalid.
        articleId = bundle.getInt(KEY_ARTICLE_ID);
        return articleId > 0;
    }

    @Override
    protected void initData() {
        super.initData();
        // The handler is created before the article request so it exists when onGetArticle posts
        // the first tick. Each tick decrements first: with a study time of 3, the screen shows 2,
        // then 1 a second later, and one more second on it hides the timer and enables submit.
        mHandler = new Handler(message -> {
            if (message.what == FLAG_REFRESH) {
                seconds--;
                if (seconds > 0) {
                    String value = getString(R.string.task_online_learning_article_remaining_seconds);
                    tv_time.setVisibility(View.VISIBLE);
                    tv_time.setText(String.format(value, seconds));
                    mHandler.sendEmptyMessageDelayed(FLAG_REFRESH, 1000);
                } else {
                    tv_time.setVisibility(View.GONE);
                    btn_submit.setEnabled(true);
                }
                return true;
            }
            return false;
        });
        mPresenter.getArticle(articleId);
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        mPresenter.finishLearning(articleId);
    }

    @Override
    protected void onDestroy() {
        // Pending ticks are dropped so none fires against a destroyed screen.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        webView.destroy();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_learn_article;
    }

    @Override
    protected LearnArticleContact.Presenter initPresenter() {
        return new LearnArticlePresenter(this);
    }

    @Override
    public void onGetArticle(Article article) {
        hideDialogLoading();
        tv_title.setText(article.getTitle());
        webView.loadDataWithBaseURL(null, getHtmlData(article.getContent()), "text/html", "utf-8", null);
        // Without a study requirement the submit button keeps its layout visibility and no
        // countdown runs.
        if (article.getIsNeedStudy() > 0) {
            btn_submit.setVisibility(View.VISIBLE);
            seconds = article.getLeanTime();
            mHandler.sendEmptyMessage(FLAG_REFRESH);
        }
    }

    @Override
    public void onFinishLearning(String message) {
        showError(message);
        finish();
    }

    /**
     * Wraps body HTML in a page whose viewport matches the device width and whose images are
     * capped at the screen width, so wide images do not force horizontal scrolling.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}
