package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 提现信息: balance, minimum amount and the bound accounts; an empty account string
 * means that account is not bound.
 */
public class CashOutAllAccountInfo {

    @SerializedName("balance")
    private double balance;
    @SerializedName("min_money")
    private double minMoney;
    @SerializedName("bank_account")
    private String bankAccount;
    @SerializedName("alipay_account")
    private String alipayAccount;
    @SerializedName("wx_account")
    private String wxAccount;

    public double getBalance() {
        return balance;
    }

    public double getMinMoney() {
        return minMoney;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getWxAccount() {
        return wxAccount;
    }
}
