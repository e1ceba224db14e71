/*
 * Binds BaseResult to MyServiceInformation, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.MyServiceInformation;

public class MyServiceInformationResult extends BaseResult<MyServiceInformation> {
}
