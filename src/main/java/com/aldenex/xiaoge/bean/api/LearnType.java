/*
 * Gson fills one article category from the server JSON; it carries two separate image urls, icon
 * and image.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 学习文章分类: icon for the grid, image for the type page header.
 */
public class LearnType {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    /**
     * icon and image are distinct urls, so the grid icon and the larger header picture of one
     * category can differ.
     */
    @SerializedName("icon")
    private String icon;
    @SerializedName("image")
    private String image;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }
}
