/*
 * Wraps list responses so getData never returns null; a missing list becomes an empty BaseList.
 */
package com.jalnonix.tong.net;

/**
 * 列表数据返回结果
 * 数据为空时返回空列表对象
 *
 */
public class BaseListResult<T> extends BaseResult<BaseList<T>> {

    @Override
    public BaseList<T> getData() {
        if (data == null) {
            data = new BaseList<T>();
        }
        return super.getData();
    }
}
