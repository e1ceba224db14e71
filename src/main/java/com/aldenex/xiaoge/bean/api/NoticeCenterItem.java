package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 消息中心 entry; the list is read by index (system, employment, drop-in, evaluation,
 * refund, complaint). count > 0 shows a badge.
 */
public class NoticeCenterItem {

    @SerializedName("msg")
    private String msg;
    @SerializedName("time")
    private String time;
    @SerializedName("count")
    private int count;

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public int getCount() {
        return count;
    }
}
