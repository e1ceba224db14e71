/*
 * Binds BaseResult to LearnCenter, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.LearnCenter;

public class LearnCenterResult extends BaseResult<LearnCenter> {
}
