/*
 * Gson fills one shop order from the server JSON: its number and status, the price, quantity,
 * image and name of the item, the delivery contact and address, and payment and shipping details.
 * There are no setters, so every getter returns the parsed value unchanged.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 商城订单. status 0/1/2 picks the buttons shown; the user_* fields are the delivery address.
 */
public class GoodOrder {

    @SerializedName("order_sn")
    private String sn;
    /**
     * The raw status integer; the buttons depend on it, while statusName and statusDes are
     * separate server strings and are not derived from the number.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("status_name")
    private String statusName;
    @SerializedName("status_desc")
    private String statusDes;
    /**
     * amount is not recomputed from goodPrice and goodNum, so for 2 items at 9.9 the total shown
     * is whatever the server sends, not a local 19.8.
     */
    @SerializedName("amount")
    private double amount;
    @SerializedName("goods_price")
    private double goodPrice;
    @SerializedName("goods_num")
    private int goodNum;
    @SerializedName("goods_image")
    private String goodImage;
    @SerializedName("goods_name")
    private String goodTitle;
    /**
     * consignee, mobile, address and house_number together make the delivery address, which the
     * getUser getters expose.
     */
    @SerializedName("consignee")
    private String userName;
    @SerializedName("mobile")
    private String userPhone;
    @SerializedName("address")
    private String userAddress;
    @SerializedName("house_number")
    private String userHouseNumber;
    /**
     * The buyer's note stays null when the JSON has no user_note key, since Gson leaves the field
     * unset.
     */
    @SerializedName("user_note")
    private String userMsg;
    @SerializedName("pay_name")
    private String payMethod;
    /**
     * add_time and pay_time are kept as server strings without any date parsing.
     */
    @SerializedName("add_time")
    private String createTime;
    @SerializedName("pay_time")
    private String payTime;
    /**
     * shipping_name and shipping_code are plain strings and stay null when the JSON omits them.
     */
    @SerializedName("shipping_name")
    private String shippingName;
    @SerializedName("shipping_code")
    private String shippingCode;

    public String getSn() {
        return sn;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStatusDes() {
        return statusDes;
    }

    public double getAmount() {
        return amount;
    }

    public double getGoodPrice() {
        return goodPrice;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public String getGoodImage() {
        return goodImage;
    }

    public String getGoodTitle() {
        return goodTitle;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserHouseNumber() {
        return userHouseNumber;
    }

    public String getUserMsg() {
        return userMsg;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getShippingName() {
        return shippingName;
    }

    public String getShippingCode() {
        return shippingCode;
    }
}
