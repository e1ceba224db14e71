package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 消息提醒设置, keyed like the params of setNotice. isOpen 1/0, type is the sound 1..3.
 */
public class NoticeInfo {

    @SerializedName("audio_open")
    private int isOpen;
    @SerializedName("audio_type")
    private int type;

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
