/*
 * Gson fills the payment data for one order; the fields of both channels share one class, so those
 * of the channel the server did not prepare stay null after parsing.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 支付信息: the Alipay order string, or the WeChat PayReq fields.
 */
public class PaymentInfo {

    @SerializedName("order_sn")
    private String orderSn;
    @SerializedName("order_str")
    private String orderStr;
    @SerializedName("mch_id")
    private String mch_id;
    @SerializedName("prepayid")
    private String prepayid;
    /**
     * The JSON key is package, a reserved word in Java, so the field takes another name and
     * SerializedName maps it back.
     */
    @SerializedName("package")
    private String packageStr;
    @SerializedName("noncestr")
    private String nonceStr;
    /**
     * Kept as a string, as the server sends it, not parsed into a number.
     */
    @SerializedName("timestamp")
    private String timeStamp;
    @SerializedName("sign")
    private String paySign;

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }
}
