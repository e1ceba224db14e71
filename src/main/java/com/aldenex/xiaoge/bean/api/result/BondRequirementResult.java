/*
 * Binds BaseResult to BondRequirement, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.BondRequirement;

public class BondRequirementResult extends BaseResult<BondRequirement> {
}
