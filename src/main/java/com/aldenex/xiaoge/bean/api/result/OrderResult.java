/*
 * Binds BaseResult to Order, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.Order;

public class OrderResult extends BaseResult<Order> {

}
