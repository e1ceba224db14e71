/*
 * Gson fills this deposit record from the server JSON; with no setters the fields keep the parsed
 * values, and an absent key leaves the Java default (0, 0.0 or null).
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 保证金缴纳记录. unlock > 0 means the deposit can be cashed out.
 */
public class Bond {

    @SerializedName("deposit_id")
    private int id;
    @SerializedName("amount")
    private double amount;
    @SerializedName("start_lock_time")
    private String startLockTime;
    @SerializedName("end_lock_time")
    private String endLockTime;
    /**
     * Only a value above 0 counts as unlockable, so 0 and negative values both read as locked.
     */
    @SerializedName("unlock")
    private int unlock;
    @SerializedName("pay_status_desc")
    private String payStatusDes;

    public int getId() {
        return id;
    }

    public double getAmount() {
        return amount;
    }

    public String getStartLockTime() {
        return startLockTime;
    }

    public String getEndLockTime() {
        return endLockTime;
    }

    public int getUnlock() {
        return unlock;
    }

    public String getPayStatusDes() {
        return payStatusDes;
    }
}
