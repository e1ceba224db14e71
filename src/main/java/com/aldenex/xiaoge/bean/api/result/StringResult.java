package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;

/**
 * The payload is a single string; most callers read only the status and msg.
 */
public class StringResult extends BaseResult<String> {
}
