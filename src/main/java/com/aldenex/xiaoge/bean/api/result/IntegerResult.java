/*
 * Binds BaseResult to boxed Integer, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;

public class IntegerResult extends BaseResult<Integer> {

}
