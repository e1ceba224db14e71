/*
 * Gson fills the customer's evaluation nested in an order: an id, a time string, a star count and
 * the review text.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * The customer's evaluation of an order (key "comment" of Order).
 */
public class OrderEvaluation {

    @SerializedName("comment_id")
    private int id;
    @SerializedName("time")
    private String time;
    /**
     * A plain int with no range check here; a 4 from the server comes back as 4.
     */
    @SerializedName("star_num")
    private int starNum;
    @SerializedName("content")
    private String content;

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public int getStarNum() {
        return starNum;
    }

    public String getContent() {
        return content;
    }
}
