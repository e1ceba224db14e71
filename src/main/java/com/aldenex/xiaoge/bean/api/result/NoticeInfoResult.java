/*
 * Binds BaseResult to NoticeInfo, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.NoticeInfo;

public class NoticeInfoResult extends BaseResult<NoticeInfo> {
}
