/*
 * Marks an order completed by sending status 3 with a list of image files through
 * changeOrderStatus, with every other optional slot left null or 0d. The reply status decides the
 * branch. A positive status passes the server message to onCompleted; anything else shows it as an
 * error and then calls AccountInfo.checkStatus. The one tracked request is cancelled when a new
 * completion starts or the presenter is destroyed.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.OrderNetHelper;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ToBeCompletedPresenter extends BasePresenter<ToBeCompletedContact.View> implements ToBeCompletedContact.Presenter {

    private Call<ResponseBody> callCompleted;

    public ToBeCompletedPresenter(ToBeCompletedContact.View view) {
        super(view);
    }

    @Override
    public void completed(int orderId, List<File> images) {
        if (callCompleted != null) {
            callCompleted.cancel();
        }
        ToBeCompletedContact.View view = getView();
        start();
        // status 3: completed
        callCompleted = OrderNetHelper.changeOrderStatus(orderId, 3, null, 0d, 0d, null, null, images, 0d, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    view.onCompleted(result.getMsg());
                } else {
                    // Reuses this handler's own onFailure, so a rejected reply and a failure
                    // reported through onFailure both end in showError.
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(ToBeCompletedPresenter.this.getContext(), result.getStatus());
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
        super.destroy();
        if (callCompleted != null) {
            callCompleted.cancel();
        }
    }
}
