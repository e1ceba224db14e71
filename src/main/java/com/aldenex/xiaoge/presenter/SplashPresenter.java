/*
 * Fetches splash banner data through OtherNetHelper and hands it to the bound view, or shows the
 * error message. Each request cancels the one still in flight and keeps the new Call in a field,
 * and destroy() cancels it too, so at most one splash request is tracked at a time.
 */
package com.aldenex.xiaoge.presenter;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.Banner;
import com.aldenex.xiaoge.bean.api.result.BannerResult;
import com.aldenex.xiaoge.net.OtherNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SplashPresenter extends BasePresenter<SplashContact.View> implements SplashContact.Presenter {

    /**
     * Latest splash request; null until getSplashInfo() first runs.
     */
    private Call<ResponseBody> callGetSplashInfo;

    public SplashPresenter(SplashContact.View view) {
        super(view);
    }

    @Override
    public void getSplashInfo() {

        if (callGetSplashInfo != null) {
            callGetSplashInfo.cancel();
        }

        final SplashContact.View view = getView();
        start();

        callGetSplashInfo = OtherNetHelper.getSplashInfo(new ResultHandler<BannerResult>(getContext()) {
            @Override
            public void onResult(BannerResult result) {
                // A positive status counts as success; zero or negative routes the server message
                // through this handler's own onFailure, so it reaches showError the same way a
                // transport failure does.
                if (result.getStatus() > 0) {
                    view.onGetSplashInfo(result.getData());
                } else {
                    onFailure(result.getMsg());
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
        if (callGetSplashInfo != null) {
            callGetSplashInfo.cancel();
        }
    }

}
