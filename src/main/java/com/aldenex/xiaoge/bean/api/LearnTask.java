/*
 * Gson fills one study-task row; articleId links the row to its article and the getters return the
 * parsed values.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 在线学习任务 row. status > 0: the article has been studied.
 */
public class LearnTask {

    @SerializedName("article_id")
    private int articleId;
    @SerializedName("title")
    private String title;
    /**
     * 0 or below means not studied yet, so 0 reads as open and 1 as done.
     */
    @SerializedName("status")
    private int status;

    public int getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }
}
