/*
 * Binds BaseResult to PersonalInfo, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.PersonalInfo;

public class PersonalInfoResult extends BaseResult<PersonalInfo> {
}
