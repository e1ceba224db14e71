/*
 * Binds BaseResult to HeadPortrait, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.HeadPortrait;

public class HeadPortraitResult extends BaseResult<HeadPortrait> {

}
