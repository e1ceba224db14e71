package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.ServicePromise;

/**
 * Typed wrapper so the response body parses as ServicePromise.
 */
public class ServicePromiseResult extends BaseResult<ServicePromise> {
}
