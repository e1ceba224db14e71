/*
 * Binds BaseListResult to Notice, so Notice stays recoverable by reflection.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseListResult;
import com.aldenex.xiaoge.bean.api.Notice;

public class NoticeListResult extends BaseListResult<Notice> {

}
