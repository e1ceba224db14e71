/*
 * Binds BaseListResult to CapitalRecord, so CapitalRecord stays recoverable by reflection.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseListResult;
import com.aldenex.xiaoge.bean.api.CapitalRecord;

public class CapitalRecordListResult extends BaseListResult<CapitalRecord> {
}
