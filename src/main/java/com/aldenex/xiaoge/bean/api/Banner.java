package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;
import com.stx.xhb.xbanner.entity.BaseBannerInfo;

/**
 * Banner image: the splash screen (isSpread > 0 shows it) and the home XBanner. For the home
 * banner, link ends in "&" + the article id.
 */
public class Banner implements BaseBannerInfo {

    @SerializedName("image")
    private String image;
    @SerializedName("link")
    private String link;
    @SerializedName("is_spread")
    private int isSpread;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public int getIsSpread() {
        return isSpread;
    }

    @Override
    public Object getXBannerUrl() {
        return image;
    }
}
