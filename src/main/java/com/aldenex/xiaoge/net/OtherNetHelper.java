/*
 * Fetches the splash image, banners, the learning center and paged article lists. Each static
 * method passes a path, a string parameter map, a result class and a handler to Network's GET
 * helper and returns the resulting Call. The methods share no state and can be called in any
 * order.
 */
package com.aldenex.xiaoge.net;

import com.jalnonix.tong.net.Network;
import com.jalnonix.tong.net.ResultHandler;
import com.aldenex.xiaoge.bean.api.result.ArticleListResult;
import com.aldenex.xiaoge.bean.api.result.BannerInfoResult;
import com.aldenex.xiaoge.bean.api.result.BannerResult;
import com.aldenex.xiaoge.bean.api.result.LearnCenterResult;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class OtherNetHelper {

    /**
     * 描述：获取启动图片
     */
    public static Call<ResponseBody> getSplashInfo(ResultHandler<BannerResult> handler) {
        Map<String, String> data = new HashMap<>();
        return Network.sendGetRequest("index/spreadsBanner", data, BannerResult.class, handler);
    }

    /**
     * 描述：获取轮播图
     */
    public static Call<ResponseBody> getBanners(ResultHandler<BannerInfoResult> handler) {
        Map<String, String> data = new HashMap<>();
        return Network.sendGetRequest("index/Banners", data, BannerInfoResult.class, handler);
    }

    /**
     * 描述：获取学习中心
     */
    public static Call<ResponseBody> getLearnCenter(ResultHandler<LearnCenterResult> handler) {
        Map<String, String> data = new HashMap<>();
        return Network.sendGetRequest("master/studyCenter", data, LearnCenterResult.class, handler);
    }

    /**
     * 描述：获取文章列表
     */
    public static Call<ResponseBody> getArticleList(int cat_id, int page, ResultHandler<ArticleListResult> handler) {
        Map<String, String> data = new HashMap<>();
        // The page and category id go out as decimal text; put order does not matter, since a
        // HashMap keeps no order.
        data.put("page", String.valueOf(page));
        data.put("cat_id", String.valueOf(cat_id));
        return Network.sendGetRequest("master/studyArticles", data, ArticleListResult.class, handler);
    }
}
