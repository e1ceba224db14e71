/*
 * Binds BaseListResult to GoodOrder, so GoodOrder stays recoverable by reflection.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseListResult;
import com.aldenex.xiaoge.bean.api.GoodOrder;

public class GoodOrderListResult extends BaseListResult<GoodOrder> {

}
