/*
 * Sends a sign-in status change for an order, with coordinates, address text and photos, and
 * forwards the result to the view. Status 1 goes into the shared changeOrderStatus call, whose
 * unused comment slot gets null and whose amount slot gets 0d. A positive reply status triggers
 * onSignIn; any other status shows the message and then runs AccountInfo.checkStatus.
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

/**
 * Presenter for signing in to an order by changing its status to 1 with location, address and
 * photos.
 */
public class SignInPresenter extends BasePresenter<SignInContact.View> implements SignInContact.Presenter {

    private Call<ResponseBody> callSignIn;

    public SignInPresenter(SignInContact.View view) {
        super(view);
    }

    @Override
    public void signIn(int orderId, double longitude, double latitude, String address, List<File> images) {
        // A new sign-in cancels the previous one still in flight, so the field tracks a single
        // request.
        if (callSignIn != null) {
            callSignIn.cancel();
        }
        // The view is read once here and captured by the callback, which uses this reference
        // instead of calling getView again.
        SignInContact.View view = getView();
        start();
        // status 1: sign in
        callSignIn = OrderNetHelper.changeOrderStatus(orderId, 1, null, longitude, latitude, null, address, images, 0d, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    view.onSignIn();
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(SignInPresenter.this.getContext(), result.getStatus());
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
        if (callSignIn != null) {
            callSignIn.cancel();
        }
    }
}
