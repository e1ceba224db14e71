/*
 * Loads product type lists for the shop screen and hands them to the view. getGoodTopTypeList asks
 * GoodNetHelper for types under parent 0, and getGoodTypeList asks for types under a given pid.
 * Both methods share one pending-call field, so starting either request cancels whichever one is
 * still pending, and destroy cancels it too. A status above zero counts as success; otherwise the
 * server message goes to showError and the status is passed to AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.frags;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.GoodTypeListResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.GoodNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 商城 页面 实现
 */
public class ShopPresenter extends BasePresenter<ShopContact.View>
        implements ShopContact.Presenter {

    /**
     * Holds the latest request from either method; the next request from either method, or
     * destroy, cancels it.
     */
    private Call<ResponseBody> callGetGoodTypeList;


    public ShopPresenter(ShopContact.View view) {
        super(view);
    }

    @Override
    public void getGoodTopTypeList() {
        if (callGetGoodTypeList != null) {
            callGetGoodTypeList.cancel();
        }
        // The view is read once into a final local so the anonymous handler can use it when the
        // response arrives.
        final ShopContact.View view = getView();
        start();
        callGetGoodTypeList = GoodNetHelper.getGoodTypeList(0, new ResultHandler<GoodTypeListResult>(getContext()) {

            @Override
            public void onResult(GoodTypeListResult result) {
                if (result.getStatus() > 0) {
                    view.onGetGoodTopTypeList(result.getData());
                    return;
                } else {
                    // This routes through the handler's own onFailure, so the server message
                    // reaches showError before the status check runs.
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(ShopPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }

        });
    }

    @Override
    public void getGoodTypeList(int pid) {
        if (callGetGoodTypeList != null) {
            callGetGoodTypeList.cancel();
        }
        final ShopContact.View view = getView();
        start();
        callGetGoodTypeList = GoodNetHelper.getGoodTypeList(pid, new ResultHandler<GoodTypeListResult>(getContext()) {

            @Override
            public void onResult(GoodTypeListResult result) {
                if (result.getStatus() > 0) {
                    view.onGetGoodTypeList(result.getData());
                    return;
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(ShopPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }

        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (callGetGoodTypeList != null) {
            callGetGoodTypeList.cancel();
        }
    }

}
