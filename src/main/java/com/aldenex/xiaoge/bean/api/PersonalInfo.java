/*
 * Carries a user's profile summary that Gson fills from JSON: display strings, an identity-check
 * status with its text, three order counts and a VIP flag. Fields map to keys through
 * @SerializedName, and the accessors add no logic.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

public class PersonalInfo {

    @SerializedName("nickname")
    private String nickName;
    @SerializedName("head_pic")
    private String headPic;
    @SerializedName("idcard_status")
    private int idCardStatus; //认证状态
    @SerializedName("idcard_status_desc")
    private String idCardStatusDes; //认证描述
    @SerializedName("nopay_orders")
    private int toBePaidNum; //待付款
    @SerializedName("nosend_orders")
    private int toBeShippedNum; //待发货
    @SerializedName("sending_orders")
    private int toBeReceivedNum; //待收货
    @SerializedName("is_vip")
    private int isVip; //0 不是 、1 是vip

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    /**
     * The int status and its description come from separate keys and are never kept in step here,
     * so setting one leaves the other unchanged.
     */
    public int getIdCardStatus() {
        return idCardStatus;
    }

    public void setIdCardStatus(int idCardStatus) {
        this.idCardStatus = idCardStatus;
    }

    public String getIdCardStatusDes() {
        return idCardStatusDes;
    }

    public void setIdCardStatusDes(String idCardStatusDes) {
        this.idCardStatusDes = idCardStatusDes;
    }

    public int getToBePaidNum() {
        return toBePaidNum;
    }

    public void setToBePaidNum(int toBePaidNum) {
        this.toBePaidNum = toBePaidNum;
    }

    public int getToBeShippedNum() {
        return toBeShippedNum;
    }

    public void setToBeShippedNum(int toBeShippedNum) {
        this.toBeShippedNum = toBeShippedNum;
    }

    public int getToBeReceivedNum() {
        return toBeReceivedNum;
    }

    public void setToBeReceivedNum(int toBeReceivedNum) {
        this.toBeReceivedNum = toBeReceivedNum;
    }

    /**
     * Returns the raw int, not a boolean. A value such as 2 from the JSON is kept as is, and a
     * check for 1 treats it as not VIP.
     */
    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }
}
