/*
 * Fetches the message-center summary and paged message lists. Each static method builds a string
 * parameter map and passes it, with a path, a result class and a handler, to Network's GET helper,
 * returning the Call it creates. The methods share no state and can be called in any order.
 */
package com.aldenex.xiaoge.net;

import com.jalnonix.tong.net.Network;
import com.jalnonix.tong.net.ResultHandler;
import com.aldenex.xiaoge.bean.api.result.NoticeCenterItemListResult;
import com.aldenex.xiaoge.bean.api.result.NoticeListResult;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NoticeNetHelper {

    /**
     * 描述：获取消息中心
     */
    public static Call<ResponseBody> getNoticeCenter(ResultHandler<NoticeCenterItemListResult> handler) {
        Map<String, String> data = new HashMap<>();
        return Network.sendGetRequest("Master/messageCenter", data, NoticeCenterItemListResult.class, handler);
    }

    /**
     * 描述：获取消息列表
     */
    public static Call<ResponseBody> getNoticeList(int category, int page, ResultHandler<NoticeListResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("category", String.valueOf(category));
        data.put("page", String.valueOf(page));
        return Network.sendGetRequest("Master/getUserAllMessage", data, NoticeListResult.class, handler);
    }

}
