/*
 * Gson fills the complaint progress screen: the complaint type, title and content, plus the
 * processing steps in the order the server lists them.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 投诉处理进度.
 */
public class OrderComplaintProcessing {

    @SerializedName("complaint_type")
    private String complaintType;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    /**
     * Stays null, not empty, when the key is missing, so code that iterates it has to allow for
     * that.
     */
    @SerializedName("actions")
    private List<OrderProcessingAction> actions;

    public String getComplaintType() {
        return complaintType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<OrderProcessingAction> getActions() {
        return actions;
    }
}
