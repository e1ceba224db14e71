/*
 * Fetches one page of goods of a given type through GoodNetHelper. It passes the list, the
 * requested page and the server's total page count to the view. Each new request cancels the
 * pending one, and destroy cancels it too. A status above zero is success; otherwise the server
 * message goes to showError and the status to AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.good;

import com.jalnonix.tong.net.BaseList;
import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.Good;
import com.aldenex.xiaoge.bean.api.result.GoodListResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.GoodNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 商品列表页面 实现
 */
public class GoodListPresenter extends BasePresenter<GoodListContact.View>
        implements GoodListContact.Presenter {

    private Call<ResponseBody> callGetGoodList;

    public GoodListPresenter(GoodListContact.View view) {
        super(view);
    }

    @Override
    public void getGoodList(int typeid, int page) {
        if (callGetGoodList != null) {
            callGetGoodList.cancel();
        }
        final GoodListContact.View view = getView();
        // Pages are shifted by one: page 0 asks the server for page 1. Because requestPage, not
        // page, is what the view gets back, passing that value in next time requests page 2.
        final int requestPage = page + 1;
        callGetGoodList = GoodNetHelper.getGoodList(typeid, requestPage, new ResultHandler<GoodListResult>(getContext()) {

            @Override
            public void onResult(GoodListResult result) {
                if (result.getStatus() > 0) {
                    BaseList<Good> datas = result.getData();
                    view.onGetGoodList(datas.getList(), requestPage, datas.getTotalPage());
                    return;
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(GoodListPresenter.this.getContext(), result.getStatus());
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
        if (callGetGoodList != null) {
            callGetGoodList.cancel();
        }
    }
}
