package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.WalletInfo;

/**
 * Typed wrapper so the response body parses as WalletInfo.
 */
public class WalletInfoResult extends BaseResult<WalletInfo> {
}
