/*
 * Sends a cancellation request through MyNetHelper.cancellation and reports the outcome to the
 * view. cancellation drops any pending call, calls start(), and keeps the new call in the call
 * field. A positive status passes the server's message to onCancellation; any other status goes to
 * showError and then AccountInfo.checkStatus. destroy cancels the held call.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.MyNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SetCenterPresenter extends BasePresenter<SetCenterContact.View>
        implements SetCenterContact.Presenter {

    /**
     * The single in-flight request, cancelled before each new one and on destroy.
     */
    private Call<ResponseBody> call;


    public SetCenterPresenter(SetCenterContact.View view) {
        super(view);
    }

    @Override
    public void cancellation() {
        if (call != null) {
            call.cancel();
        }
        final SetCenterContact.View view = getView();
        start();
        call = MyNetHelper.cancellation(new ResultHandler<StringResult>(getContext()) {
            @SuppressWarnings("unchecked")
            @Override
            public void onResult(StringResult data) {
                if (data.getStatus() > 0) {
                    // Success carries no data object here; only the message is passed on.
                    view.onCancellation(data.getMsg());
                } else {
                    onFailure(data.getMsg());
                    AccountInfo.checkStatus(SetCenterPresenter.this.getContext(), data.getStatus());
                }
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (call != null) {
            call.cancel();
        }
    }

}
