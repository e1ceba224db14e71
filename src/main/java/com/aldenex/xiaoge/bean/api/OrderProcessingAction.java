package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * One step of a refund or complaint processing record.
 */
public class OrderProcessingAction {

    @SerializedName("title")
    private String title;
    @SerializedName("desc")
    private String des;

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }
}
