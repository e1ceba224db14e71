/*
 * Loads all data for the home screen. Each request goes through its own net helper method and is
 * tracked in its own Call field, and every method cancels its own previous request before sending.
 * In every handler, a status above zero is sent to the matching view callback. Any other status
 * goes to showError, followed by AccountInfo.checkStatus. Both order lists use
 * OrderNetHelper.getOrderList and differ only in the fixed status string and the callback they
 * feed. destroy runs the base cleanup and then cancels all five calls.
 */
package com.aldenex.xiaoge.presenter.frags;

import com.jalnonix.tong.net.BaseList;
import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.BannerInfo;
import com.aldenex.xiaoge.bean.api.result.BannerInfoResult;
import com.aldenex.xiaoge.bean.api.result.IntegerResult;
import com.aldenex.xiaoge.bean.api.result.OrderListResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.AccountNetHelper;
import com.aldenex.xiaoge.net.OrderNetHelper;
import com.aldenex.xiaoge.net.OtherNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HomePresenter extends BasePresenter<HomeContact.View> implements HomeContact.Presenter {
    /**
     * There is one field per request kind, so refreshing one section never cancels a request for
     * another section.
     */
    private Call<ResponseBody> callGetBanners;
    private Call<ResponseBody> callGetUnreadNum;
    private Call<ResponseBody> callCheckIsCompleted;
    private Call<ResponseBody> callGetGeneralOrder;
    private Call<ResponseBody> callGetAssignmentOrder;

    public HomePresenter(HomeContact.View view) {
        super(view);
    }

    @Override
    public void getBanners() {
        if (callGetBanners != null) callGetBanners.cancel();
        // Only getBanners and checkIsCompleted call start(). The unread count and both order lists
        // are sent without it.
        start();

        HomeContact.View view = getView();
        callGetBanners = OtherNetHelper.getBanners(new ResultHandler<BannerInfoResult>(getContext()) {
            @Override
            public void onResult(BannerInfoResult result) {
                if (result.getStatus() > 0) {
                    // getData is cast to BannerInfo before it reaches the view. The same pattern
                    // is used for the learn center, personal info and order survey results.
                    view.onGetBanners((BannerInfo) result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(HomePresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void getUnreadNum() {
        if (callGetUnreadNum != null) callGetUnreadNum.cancel();

        HomeContact.View view = getView();
        // This request has no start() call, so refreshing the unread count shows nothing extra
        // before the result arrives.
        callGetUnreadNum = AccountNetHelper.getUnreadNum(new ResultHandler<IntegerResult>(getContext()) {
            @Override
            public void onResult(IntegerResult result) {
                if (result.getStatus() > 0) {
                    // The view receives the integer data unchanged; only the status decides
                    // success.
                    view.onGetUnreadNum(result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(HomePresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void checkIsCompleted() {
        if (callCheckIsCompleted != null) callCheckIsCompleted.cancel();
        start();

        HomeContact.View view = getView();
        callCheckIsCompleted = AccountNetHelper.checkIsCompleted(new ResultHandler<IntegerResult>(getContext()) {
            @Override
            public void onResult(IntegerResult result) {
                if (result.getStatus() > 0) {
                    // The progress value is handed to the view as received, and no range is
                    // checked here.
                    view.onCheckIsCompleted(result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(HomePresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void getGeneralOrder(int page) {
        if (callGetGeneralOrder != null) callGetGeneralOrder.cancel();

        HomeContact.View view = getView();
        // The next-page rule is the same as in the goods-order list: a caller holding page 2
        // requests page 3, and 3 is the page passed to onGetGeneralOrder.
        page++;
        final int requestPage = page;
        // The fixed status string WAITACCEPT is the only thing that makes this list different from
        // the assignment list.
        callGetGeneralOrder = OrderNetHelper.getOrderList("WAITACCEPT", page, new ResultHandler<OrderListResult>(getContext()) {
            @Override
            public void onResult(OrderListResult result) {
                if (result.getStatus() > 0) {
                    BaseList baseList = result.getData();
                    view.onGetGeneralOrder(baseList.getList(), requestPage, baseList.getTotalPage());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(HomePresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void getAssignmentOrder(int page) {
        if (callGetAssignmentOrder != null) callGetAssignmentOrder.cancel();

        HomeContact.View view = getView();
        page++;
        final int requestPage = page;
        // This is the same call as getGeneralOrder, with the status string ASSIGN and results sent
        // to onGetAssignmentOrder.
        callGetAssignmentOrder = OrderNetHelper.getOrderList("ASSIGN", page, new ResultHandler<OrderListResult>(getContext()) {
            @Override
            public void onResult(OrderListResult result) {
                if (result.getStatus() > 0) {
                    BaseList baseList = result.getData();
                    view.onGetAssignmentOrder(baseList.getList(), requestPage, baseList.getTotalPage());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(HomePresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void destroy() {
        // The base cleanup runs first. Then every one of the five calls that was started is
        // cancelled.
        super.destroy();

        if (callGetBanners != null) callGetBanners.cancel();
        if (callGetUnreadNum != null) callGetUnreadNum.cancel();
        if (callCheckIsCompleted != null) callCheckIsCompleted.cancel();
        if (callGetGeneralOrder != null) callGetGeneralOrder.cancel();
        if (callGetAssignmentOrder != null) callGetAssignmentOrder.cancel();
    }
}
