package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 服务区域. isSelected 1/0, toggled on the client and sent back as the selected ids.
 */
public class ServiceArea {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("is_selected")
    private int isSelected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }
}
