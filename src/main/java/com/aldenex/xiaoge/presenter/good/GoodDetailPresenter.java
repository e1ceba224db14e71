/*
 * Loads one product by id through GoodNetHelper and passes the resulting Good to the detail view.
 * Calling getGoodDetail again cancels the pending request, and destroy cancels it after the base
 * teardown. A status above zero is success; otherwise the server message goes to showError and the
 * status to AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.good;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.GoodResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.GoodNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 商品详情 实现
 */
public class GoodDetailPresenter extends BasePresenter<GoodDetailContact.View>
        implements GoodDetailContact.Presenter {

    private Call<ResponseBody> callGetGoodDetail;


    public GoodDetailPresenter(GoodDetailContact.View view) {
        super(view);
    }

    @Override
    public void getGoodDetail(int id) {
        if (callGetGoodDetail != null) {
            callGetGoodDetail.cancel();
        }
        // Captured before the request starts, so the handler reports to the view that was attached
        // at request time.
        final GoodDetailContact.View view = getView();
        start();

        callGetGoodDetail = GoodNetHelper.getGoodDetail(id, new ResultHandler<GoodResult>(getContext()) {

            @Override
            public void onResult(GoodResult result) {
                if (result.getStatus() > 0) {
                    view.onGetGoodDetail(result.getData());
                    return;
                } else {
                    // The handler's own onFailure is reused, so server-side errors reach showError
                    // the same way.
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(GoodDetailPresenter.this.getContext(), result.getStatus());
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
        if (callGetGoodDetail != null) {
            callGetGoodDetail.cancel();
        }
    }
}
