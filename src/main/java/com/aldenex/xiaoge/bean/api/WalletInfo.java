/*
 * Holds three wallet amounts that Gson parses as doubles from all_money, frozen_money and
 * cash_money. No relation between them is computed or enforced here. A missing key reads as 0.0,
 * and binary doubles may not hold cent values exactly.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

public class WalletInfo {
    /**
     * 我的钱包
     */
    @SerializedName("all_money")
    private double totalBalance;//总余额
    /**
     * The frozen amount (key "frozen_money").
     */
    @SerializedName("frozen_money")
    private double frozenBalance;//未解锁金额
    @SerializedName("cash_money")
    private double drawableBalance;//可提现金额

    public double getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(double totalBalance) {
        this.totalBalance = totalBalance;
    }

    public double getFrozenBalance() {
        return frozenBalance;
    }

    public void setFrozenBalance(double frozenBalance) {
        this.frozenBalance = frozenBalance;
    }

    public double getDrawableBalance() {
        return drawableBalance;
    }

    public void setDrawableBalance(double drawableBalance) {
        this.drawableBalance = drawableBalance;
    }
}
