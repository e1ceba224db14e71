/*
 * Gson fills one penalty record from the server JSON; there are no setters, so a change of status
 * shows only after a fresh parse.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 违约记录. status 0: the penalty is not paid yet.
 */
public class DefaultRecord {

    @SerializedName("punish_id")
    private int id;
    @SerializedName("note")
    private String note;
    @SerializedName("add_time")
    private String createTime;
    /**
     * A double, so a penalty of 50 arrives as 50.0; formatting it for display is left to the
     * caller.
     */
    @SerializedName("amount")
    private double amount;
    @SerializedName("status")
    private int status;

    public int getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }
}
