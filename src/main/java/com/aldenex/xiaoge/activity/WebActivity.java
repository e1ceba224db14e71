/*
 * Shows one article fetched by its type. show puts the type in the intent, initArgs rejects
 * non-positive types, and initData asks the presenter for the article. onGetArticle sets the title
 * and renders the content in a WebView, wrapped in a page sized to the screen width.
 */
package com.aldenex.xiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Article;
import com.aldenex.xiaoge.presenter.WebContact;
import com.aldenex.xiaoge.presenter.WebPresenter;

public class WebActivity extends PresenterActivity<WebContact.Presenter>
        implements WebContact.View {

    private static final String KEY_TYPE = "key_type";
    /**
     * Read from the intent in initArgs and passed unchanged to the presenter.
     */
    private int mType;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.webView)
    WebView webView;

    public static void show(Context context, int type) {
        Intent intent = new Intent();
        intent.setClass(context, WebActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        mType = bundle.getInt(KEY_TYPE);
        // A missing extra reads as 0, so a launch without a type fails this check, as does any
        // negative type.
        return mType > 0;
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getArticle(mType);
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed together with the activity to release its resources.
        webView.destroy();
    }

    @Override
    protected WebContact.Presenter initPresenter() {
        return new WebPresenter(this);
    }

    @Override
    public void onGetArticle(Article article) {
        hideDialogLoading();
        tv_title.setText(article.getTitle());
        // With a null base URL, relative links and image paths in the content have no page address
        // to resolve against.
        webView.loadDataWithBaseURL(null, getHtmlData(article.getContent()), "text/html", "utf-8", null);
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport sets the page width to the device width and disables zoom. The img rule
        // shrinks wide images to the screen width while keeping their aspect ratio.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_web;
    }
}
