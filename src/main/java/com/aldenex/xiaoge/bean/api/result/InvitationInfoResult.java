/*
 * Binds BaseResult to InvitationInfo, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.InvitationInfo;

public class InvitationInfoResult extends BaseResult<InvitationInfo> {
}
