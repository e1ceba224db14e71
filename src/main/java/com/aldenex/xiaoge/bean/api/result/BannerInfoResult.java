/*
 * Binds BaseResult to BannerInfo, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.BannerInfo;

public class BannerInfoResult extends BaseResult<BannerInfo> {
}
