package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 收款账户 (type 0 bank card, 1 Alipay, 2 WeChat), keyed like the params of
 * bindPayAccount. For WeChat the account is the openId and the name the nickname.
 */
public class PayAccount {

    @SerializedName("account")
    private String account;
    @SerializedName("bank_name")
    private String bankName;
    @SerializedName("realname")
    private String name;
    @SerializedName("mobile")
    private String mobile;

    public String getAccount() {
        return account;
    }

    public String getBankName() {
        return bankName;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
