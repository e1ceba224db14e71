/*
 * Gson fills the real-name verification data from the server JSON; the serialized keys mirror the
 * params of the certification upload, so the two sets of names stay in step.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 实名认证信息. Keys match the params of the certification upload.
 */
public class Certification {

    // 身份证正面 url
    @SerializedName("idcard_front")
    private String identityPositive;
    // 身份证反面 url
    @SerializedName("idcard_end")
    private String identityNegative;
    @SerializedName("realname")
    private String identityName;
    @SerializedName("idcard")
    private String identityNum;
    /**
     * show_btn is kept as the raw integer, not a boolean; the getter returns it unchanged, so
     * callers decide which values show the button.
     */
    @SerializedName("show_btn")
    private int isShowBtn;

    public String getIdentityPositive() {
        return identityPositive;
    }

    public String getIdentityNegative() {
        return identityNegative;
    }

    public String getIdentityName() {
        return identityName;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public int getIsShowBtn() {
        return isShowBtn;
    }
}
