/*
 * Binds BaseResult to Good, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.Good;

public class GoodResult extends BaseResult<Good> {

}
