package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 我的邀请: the invite code, the share title/description and the QR image url (link).
 */
public class InvitationInfo {

    @SerializedName("invite_code")
    private String inviteCode;
    @SerializedName("title")
    private String title;
    @SerializedName("desc")
    private String des;
    @SerializedName("link")
    private String link;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getLink() {
        return link;
    }
}
