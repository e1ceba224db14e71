package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * Login result and user profile. The token and mobile are what AccountInfo stores; an
 * empty Account (all null) clears them.
 */
public class Account {

    @SerializedName("token")
    private String token;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("head_pic")
    private String headPic;
    @SerializedName("realname")
    private String realName;
    @SerializedName("another_mobile")
    private String anotherMobile;

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getRealName() {
        return realName;
    }

    public String getAnotherMobile() {
        return anotherMobile;
    }
}
