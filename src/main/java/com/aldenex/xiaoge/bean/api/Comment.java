/*
 * Gson fills one customer review from the server JSON; there are no setters, so every getter
 * returns the field exactly as parsed.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 客户评价 item. status 0: not answered yet. tags is a comma-separated string.
 */
public class Comment {

    @SerializedName("comment_id")
    private int id;
    @SerializedName("star_num")
    private int starNum;
    /**
     * The timestamp stays the server's text with no date parsing, so its format is whatever the
     * backend sends.
     */
    @SerializedName("add_time")
    private String createTime;
    @SerializedName("content")
    private String content;
    @SerializedName("status")
    private int status;
    @SerializedName("reply_content")
    private String replyContent;
    /**
     * Stays one comma-separated string, e.g. "punctual,tidy"; splitting it into separate labels is
     * left to whoever calls getTags.
     */
    @SerializedName("tags")
    private String tags;
    @SerializedName("cat_name")
    private String serviceCategory;

    public int getId() {
        return id;
    }

    public int getStarNum() {
        return starNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getTags() {
        return tags;
    }

    public String getServiceCategory() {
        return serviceCategory;
    }
}
