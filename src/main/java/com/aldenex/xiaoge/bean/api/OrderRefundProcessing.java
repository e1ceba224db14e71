/*
 * Gson fills the refund progress screen: the order total, the refunded amount, the reason and
 * description, and the steps so far, with the same step type as the complaint record.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 退款处理进度.
 */
public class OrderRefundProcessing {

    /**
     * total_amount and refund_money are separate values; a partial refund shows, e.g., 100.0
     * against 30.0, and nothing here checks one against the other.
     */
    @SerializedName("total_amount")
    private double orderAmount;
    @SerializedName("refund_money")
    private double refundMoney;
    @SerializedName("reason")
    private String reason;
    @SerializedName("describe")
    private String describe;
    @SerializedName("actions")
    private List<OrderProcessingAction> actions;

    public double getOrderAmount() {
        return orderAmount;
    }

    public double getRefundMoney() {
        return refundMoney;
    }

    public String getReason() {
        return reason;
    }

    public String getDescribe() {
        return describe;
    }

    public List<OrderProcessingAction> getActions() {
        return actions;
    }
}
