/*
 * Binds BaseResult to PaymentInfo, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.PaymentInfo;

public class PaymentInfoResult extends BaseResult<PaymentInfo> {
}
