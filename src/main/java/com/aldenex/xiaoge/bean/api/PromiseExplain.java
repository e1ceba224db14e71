/*
 * Code fills it by hand through the setters from string arrays, not from JSON, though the
 * SerializedName keys would still let Gson parse it.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 服务承诺说明 item, filled locally from string arrays.
 */
public class PromiseExplain {

    @SerializedName("title")
    private String title;
    @SerializedName("desc")
    private String des;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
