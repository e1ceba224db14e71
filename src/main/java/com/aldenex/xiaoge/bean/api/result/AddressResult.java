/*
 * Binds BaseResult to Address, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.Address;

public class AddressResult extends BaseResult<Address> {
}
