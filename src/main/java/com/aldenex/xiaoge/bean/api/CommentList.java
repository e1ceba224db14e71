/*
 * Comment page: BaseList carries the Comment entries, and this adds the service_rank value, kept
 * as text in favorableRate.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;
import com.jalnonix.tong.net.BaseList;

public class CommentList extends BaseList<Comment> {

    @SerializedName("service_rank")
    private String favorableRate;

    public String getFavorableRate() {
        return favorableRate;
    }

    public void setFavorableRate(String favorableRate) {
        this.favorableRate = favorableRate;
    }
}
