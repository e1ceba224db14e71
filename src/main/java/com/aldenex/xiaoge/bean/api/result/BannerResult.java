/*
 * Binds BaseResult to Banner, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.Banner;

public class BannerResult extends BaseResult<Banner> {

}
