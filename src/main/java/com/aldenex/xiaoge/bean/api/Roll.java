/*
 * Gson fills one scrolling notice line from the server JSON.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 滚动公告 line. isClick > 0 opens the article articleId.
 */
public class Roll {

    @SerializedName("content")
    private String content;
    /**
     * Only values above 0 make the line clickable; 0, or a missing key that Gson leaves at 0,
     * keeps it plain text.
     */
    @SerializedName("is_click")
    private int isClick;
    @SerializedName("article_id")
    private int articleId;

    public String getContent() {
        return content;
    }

    public int getIsClick() {
        return isClick;
    }

    public int getArticleId() {
        return articleId;
    }
}
