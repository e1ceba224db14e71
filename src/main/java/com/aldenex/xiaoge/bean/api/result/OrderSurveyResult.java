/*
 * Binds BaseResult to OrderSurvey, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.OrderSurvey;

public class OrderSurveyResult extends BaseResult<OrderSurvey> {
}
