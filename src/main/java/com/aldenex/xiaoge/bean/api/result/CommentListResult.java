/*
 * Binds BaseResult to a single CommentList object, not a list wrapper.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.CommentList;

public class CommentListResult extends BaseResult<CommentList> {

}
