/*
 * Binds BaseResult to PayAccount, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.PayAccount;

public class PayAccountResult extends BaseResult<PayAccount> {
}
