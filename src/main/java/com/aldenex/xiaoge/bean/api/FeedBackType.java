package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 意见反馈类型. select is a client-side flag, not sent by the server.
 */
public class FeedBackType {

    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    private boolean select;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
