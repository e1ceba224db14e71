/*
 * Defines the presenter and view pair for the home screen. It covers banners, the unread message
 * count, onboarding progress and two paged order lists. Each presenter request has a matching view
 * callback that fires on success.
 */
package com.aldenex.xiaoge.presenter.frags;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.BannerInfo;
import com.aldenex.xiaoge.bean.api.Order;

import java.util.List;

public interface HomeContact {
    interface Presenter extends BaseContract.Presenter {
        // 获取广告栏
        void getBanners();

        // 获取未读信息数量
        void getUnreadNum();

        // 获取入驻完成进度
        void checkIsCompleted();

        // 获取、刷新普通订单列表
        void getGeneralOrder(int page);

        // 获取、刷新分配订单列表
        void getAssignmentOrder(int page);
    }

    interface View extends BaseContract.View<Presenter> {
        // 获取广告栏成功时触发
        void onGetBanners(BannerInfo bannerInfo);

        // 获取未读信息数量成功时触发
        void onGetUnreadNum(int num);

        // 获取入驻完成进度成功时触发
        void onCheckIsCompleted(int isCompleted);

        // 获取、刷新普通订单列表成功时触发
        void onGetGeneralOrder(List<Order> list, int page, int totalPage);

        // 获取、刷新分配订单列表成功时触发
        void onGetAssignmentOrder(List<Order> list, int page, int totalPage);
    }
}
