/*
 * Changes the account password through AccountNetHelper.changePassword and reports the result.
 * setPassword cancels any pending change, calls start(), and stores the new call. A positive
 * status sends the message to onSetPassword; otherwise the message goes to showError and the
 * status to AccountInfo.checkStatus. destroy cancels the held call.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.AccountNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SetPasswordPresenter extends BasePresenter<SetPasswordContact.View>
        implements SetPasswordContact.Presenter {

    /**
     * The latest change request, kept so it can be cancelled.
     */
    private Call<ResponseBody> callSetPassword;


    public SetPasswordPresenter(SetPasswordContact.View view) {
        super(view);
    }

    @Override
    public void setPassword(String newPsw, String oldPsw) {
        if (callSetPassword != null) {
            callSetPassword.cancel();
        }
        final SetPasswordContact.View view = getView();
        start();
        // The helper takes the old password first and the new one second, the reverse of this
        // method's parameters. Keep this order when either signature changes.
        callSetPassword = AccountNetHelper.changePassword(oldPsw, newPsw,
                new ResultHandler<StringResult>(getContext()) {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onResult(StringResult data) {
                        if (data.getStatus() > 0) {
                            view.onSetPassword(data.getMsg());
                        } else {
                            onFailure(data.getMsg());
                            AccountInfo.checkStatus(SetPasswordPresenter.this.getContext(), data.getStatus());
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
        if (callSetPassword != null) {
            callSetPassword.cancel();
        }
    }

}
