/*
 * Gson model for the head picture response, mapping head_pic, head_memo and show_btn onto
 * portrait, notice and isShowBtn. The show_btn value stays an int rather than a boolean, so
 * callers test its number.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

public class HeadPortrait {

    @SerializedName("show_btn")
    private int isShowBtn;
    @SerializedName("head_pic")
    private String portrait;
    @SerializedName("head_memo")
    private String notice;

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getIsShowBtn() {
        return isShowBtn;
    }

    public void setIsShowBtn(int isShowBtn) {
        this.isShowBtn = isShowBtn;
    }
}
