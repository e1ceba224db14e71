/*
 * Binds BaseListResult to Order, so Order stays recoverable by reflection.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseListResult;
import com.aldenex.xiaoge.bean.api.Order;

public class OrderListResult extends BaseListResult<Order> {
}
