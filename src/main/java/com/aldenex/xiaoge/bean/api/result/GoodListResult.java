/*
 * Binds BaseListResult to Good, so Good stays recoverable by reflection.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseListResult;
import com.aldenex.xiaoge.bean.api.Good;

public class GoodListResult extends BaseListResult<Good> {

}
