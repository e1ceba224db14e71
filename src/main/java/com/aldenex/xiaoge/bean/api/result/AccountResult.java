/*
 * Binds BaseResult to Account; the subclass keeps that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.Account;

public class AccountResult extends BaseResult<Account> {
}
