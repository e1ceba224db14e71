package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.ServiceInformationCenter;

/**
 * Typed wrapper so the response body parses as ServiceInformationCenter.
 */
public class ServiceInformationCenterResult extends BaseResult<ServiceInformationCenter> {
}
