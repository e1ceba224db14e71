/*
 * Gson fills one row of either notice list; the two ids point at different records, a task and a
 * complaint, and either stays 0 when the JSON omits it.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 系统通知 / 订单通知 row. orderId is the task id, targetId the complaint id.
 */
public class Notice {

    @SerializedName("order_id")
    private int orderId;
    @SerializedName("target_id")
    private int targetId;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("add_time")
    private String time;
    /**
     * type stays the raw integer from the server; this class maps it to no kind of notice.
     */
    @SerializedName("type")
    private int type;

    public int getOrderId() {
        return orderId;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }
}
