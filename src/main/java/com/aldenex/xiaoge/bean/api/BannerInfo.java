/*
 * Home-page data read by Gson: banners for the image carousel and rolls for notice lines. A list
 * is null if its key is missing.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页 banners and the scrolling notice lines.
 */
public class BannerInfo {

    @SerializedName("banners")
    private List<Banner> banners;
    @SerializedName("rolls")
    private List<Roll> rolls;

    public List<Banner> getBanners() {
        return banners;
    }

    public List<Roll> getRolls() {
        return rolls;
    }
}
