package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;

import java.util.List;

/**
 * The payload is a bare JSON array of strings, so it uses BaseResult of List.
 */
public class StringListResult extends BaseResult<List<String>> {
}
