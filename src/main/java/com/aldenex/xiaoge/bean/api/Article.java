package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 学习文章. content is an HTML fragment; learn_time is the required reading time in seconds.
 */
public class Article {

    @SerializedName("article_id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    // >0: the article must be read for learn_time seconds
    @SerializedName("is_need_study")
    private int isNeedStudy;
    @SerializedName("learn_time")
    private int leanTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getIsNeedStudy() {
        return isNeedStudy;
    }

    public int getLeanTime() {
        return leanTime;
    }
}
