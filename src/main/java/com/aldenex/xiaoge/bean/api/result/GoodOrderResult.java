/*
 * Binds BaseResult to GoodOrder, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.GoodOrder;

public class GoodOrderResult extends BaseResult<GoodOrder> {

}
