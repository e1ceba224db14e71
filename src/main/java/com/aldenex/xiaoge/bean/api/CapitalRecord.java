/*
 * Gson fills one income or withdrawal row from the server JSON; with no setters the fields hold
 * exactly the parsed values.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 收支明细 / 提现记录 row. amount is signed: > 0 is income.
 */
public class CapitalRecord {

    @SerializedName("title")
    private String title;
    @SerializedName("desc")
    private String des;
    @SerializedName("time")
    private String time;
    /**
     * The sign carries the direction, so 12.5 reads as income and -12.5 does not.
     */
    @SerializedName("amount")
    private double amount;

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getTime() {
        return time;
    }

    public double getAmount() {
        return amount;
    }
}
