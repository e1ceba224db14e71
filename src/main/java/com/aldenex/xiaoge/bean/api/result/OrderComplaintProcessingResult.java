/*
 * Binds BaseResult to OrderComplaintProcessing, keeping that type argument readable through
 * reflection.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.OrderComplaintProcessing;

public class OrderComplaintProcessingResult extends BaseResult<OrderComplaintProcessing> {
}
