package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 锁定余额 row, keyed like CollectionDetail. isLock is kept as the raw integer from the server.
 */
public class LockBalance {

    @SerializedName("title")
    private String title;
    @SerializedName("desc")
    private String des;
    @SerializedName("money")
    private double money;
    @SerializedName("unlock_time")
    private String unlockTime;
    @SerializedName("is_lock")
    private int isLock;

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public double getMoney() {
        return money;
    }

    public String getUnlockTime() {
        return unlockTime;
    }

    public int getIsLock() {
        return isLock;
    }
}
