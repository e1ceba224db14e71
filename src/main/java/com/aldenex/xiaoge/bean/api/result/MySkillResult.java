/*
 * Binds BaseResult to MySkill, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.MySkill;

public class MySkillResult extends BaseResult<MySkill> {

}
