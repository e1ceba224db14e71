/*
 * One page of a paged list: the items plus the page and item totals. getList never returns null,
 * so an empty BaseList gives an empty list.
 */
package com.jalnonix.tong.net;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BaseList<T> {

    @SerializedName("list")
    private List<T> list;

    // 总页数
    @SerializedName("total_page")
    private int totalPage;

    // 总条数
    @SerializedName("total_count")
    private int totalCount;

    public List<T> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
