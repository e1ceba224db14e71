/*
 * Subclass fixes the payload type so Gson builds a list of Skill.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.Skill;

import java.util.List;

public class SkillListResult extends BaseResult<List<Skill>> {
}
