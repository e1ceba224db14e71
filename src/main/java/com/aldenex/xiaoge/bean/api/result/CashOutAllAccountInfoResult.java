/*
 * Binds BaseResult to CashOutAllAccountInfo, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.CashOutAllAccountInfo;

public class CashOutAllAccountInfoResult extends BaseResult<CashOutAllAccountInfo> {
}
