package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 商品分类. select is a client-side flag, not sent by the server.
 */
public class GoodType {

    @SerializedName("cat_id")
    private int id;
    @SerializedName("name")
    private String name;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
