/*
 * Gson model for one collection entry, with no logic beyond getters and setters. Each field is
 * bound to its JSON key by @SerializedName, so log_id fills orderId, task_sn fills orderCode,
 * total_amount fills orderAmount and desc fills des. A field can therefore be renamed without
 * affecting parsing, but the annotation strings must keep matching the keys the server sends. The
 * three amounts are doubles taken straight from JSON numbers and are not rounded here. The two
 * time fields stay as the strings received.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

public class CollectionDetail {

    @SerializedName("log_id")
    private int orderId;
    @SerializedName("task_sn")
    private String orderCode;
    @SerializedName("add_time")
    private String createTime;
    @SerializedName("unlock_time")
    private String unlockTime;
    @SerializedName("money")
    private double money;
    @SerializedName("service_money")
    private double serviceMoney;
    @SerializedName("total_amount")
    private double orderAmount;
    @SerializedName("desc")
    private String des;
    /**
     * Kept as the raw int from is_lock; callers compare its numeric value.
     */
    @SerializedName("is_lock")
    private int isLock;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUnlockTime() {
        return unlockTime;
    }

    public void setUnlockTime(String unlockTime) {
        this.unlockTime = unlockTime;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public double getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(double serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }
}
