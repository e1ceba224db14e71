/*
 * Binds BaseListResult to DefaultRecord, so DefaultRecord stays recoverable by reflection.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseListResult;
import com.aldenex.xiaoge.bean.api.DefaultRecord;

public class DefaultRecordListResult extends BaseListResult<DefaultRecord> {
}
