/*
 * Binds BaseListResult to Address, so Address stays recoverable by reflection.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseListResult;
import com.aldenex.xiaoge.bean.api.Address;

public class AddressListResult extends BaseListResult<Address> {
}
