/*
 * Binds BaseListResult to LockBalance, so LockBalance stays recoverable by reflection.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseListResult;
import com.aldenex.xiaoge.bean.api.LockBalance;

public class LockBalanceListResult extends BaseListResult<LockBalance> {
}
