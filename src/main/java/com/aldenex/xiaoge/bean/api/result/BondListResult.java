/*
 * Binds BaseListResult to Bond, so Bond stays recoverable by reflection.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseListResult;
import com.aldenex.xiaoge.bean.api.Bond;

public class BondListResult extends BaseListResult<Bond> {

}
