package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 订单进度 step. type 1..5: hire, booking, drop-in, receivables, finished. time is "date time".
 */
public class OrderAction {

    @SerializedName("type")
    private int type;
    @SerializedName("time")
    private String time;

    public int getType() {
        return type;
    }

    public String getTime() {
        return time;
    }
}
