/*
 * Binds BaseResult to CollectionDetail, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.CollectionDetail;

public class CollectionDetailResult extends BaseResult<CollectionDetail> {
}
