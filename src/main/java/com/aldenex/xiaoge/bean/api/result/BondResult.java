/*
 * Binds BaseResult to Bond, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.Bond;

public class BondResult extends BaseResult<Bond> {

}
