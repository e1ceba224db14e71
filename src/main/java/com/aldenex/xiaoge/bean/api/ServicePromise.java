/*
 * Holds a chosen advance amount and warranty, the option lists offered for each, and a 0/1 flag
 * for showing a button, all filled by Gson from their keys.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServicePromise {
    /**
     * 服务承诺信息
     */
    @SerializedName("pre_amount")
    private int advanceCharge;//预支额度
    @SerializedName("warranty")
    private int warranty;//质保时间
    @SerializedName("advance_money")
    private List<Integer> advanceChargeList;//预支额度下拉列表值
    @SerializedName("promise_time")
    private List<Integer> warrantyList;//质保时间下拉列表值
    @SerializedName("show_btn")
    private int isShowBtn;//0 不显示  1 显示

    public int getAdvanceCharge() {
        return advanceCharge;
    }

    public void setAdvanceCharge(int advanceCharge) {
        this.advanceCharge = advanceCharge;
    }

    /**
     * Nothing checks that a chosen value appears in its option list, so a stored warranty may be
     * absent from warrantyList.
     */
    public int getWarranty() {
        return warranty;
    }

    public void setWarranty(int warranty) {
        this.warranty = warranty;
    }

    /**
     * Returns the field itself, so a caller that edits the list edits this object. It is null when
     * the key is absent.
     */
    public List<Integer> getAdvanceChargeList() {
        return advanceChargeList;
    }

    public void setAdvanceChargeList(List<Integer> advanceChargeList) {
        this.advanceChargeList = advanceChargeList;
    }

    public List<Integer> getWarrantyList() {
        return warrantyList;
    }

    public void setWarrantyList(List<Integer> warrantyList) {
        this.warrantyList = warrantyList;
    }

    public int getIsShowBtn() {
        return isShowBtn;
    }

    public void setIsShowBtn(int isShowBtn) {
        this.isShowBtn = isShowBtn;
    }
}
