// Stand-in for the XBanner library: the type a banner item implements so XBanner can show it.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {

    /**
     * The page's image (a URL or anything the image loader takes).
     */
    Object getXBannerUrl();
}
