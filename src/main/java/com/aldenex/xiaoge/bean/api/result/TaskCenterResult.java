package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.TaskCenter;

/**
 * Typed wrapper so the response body parses as TaskCenter.
 */
public class TaskCenterResult extends BaseResult<TaskCenter> {
}
