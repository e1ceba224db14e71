/*
 * Binds BaseResult to OrderRefundProcessing, keeping that type argument readable through
 * reflection.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.OrderRefundProcessing;

public class OrderRefundProcessingResult extends BaseResult<OrderRefundProcessing> {

}
