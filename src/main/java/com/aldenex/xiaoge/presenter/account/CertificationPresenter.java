/*
 * Loads and submits identity certification through AccountNetHelper, each with its own cancellable
 * Call. Both requests share one outcome rule: a positive status goes to the view, while zero or
 * negative sends the message to showError and the status to AccountInfo.checkStatus. Unlike most
 * presenters here, start() runs before the view is captured. destroy() cancels both pending calls
 * after super.destroy().
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.Certification;
import com.aldenex.xiaoge.bean.api.result.CertificationResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.AccountNetHelper;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CertificationPresenter extends BasePresenter<CertificationContact.View> implements CertificationContact.Presenter {

    /**
     * Separate fields let a resubmit cancel only the earlier submit while a load keeps running.
     */
    private Call<ResponseBody> callGetCertification;
    private Call<ResponseBody> callSubmitCertification;

    public CertificationPresenter(CertificationContact.View view) {
        super(view);
    }

    @Override
    public void getCertification() {

        if (callGetCertification != null) {
            callGetCertification.cancel();
        }

        start();
        final CertificationContact.View view = getView();

        callGetCertification = AccountNetHelper.getCertification(new ResultHandler<CertificationResult>(getContext()) {
            @Override
            public void onResult(CertificationResult result) {
                // Read once so the same value drives both the branch and checkStatus.
                int status = result.getStatus();
                if (status > 0) {
                    view.onGetCertification(result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(CertificationPresenter.this.getContext(), status);
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });

    }

    @Override
    public void submitCertification(String idCard, String realName, File front, File back) {

        if (callSubmitCertification != null) {
            callSubmitCertification.cancel();
        }

        start();
        final CertificationContact.View view = getView();

        // The two File objects are passed straight on; on success the view receives the server
        // message, not the Certification carried in the result.
        callSubmitCertification = AccountNetHelper.submitCertification(idCard, realName, front, back, new ResultHandler<CertificationResult>(getContext()) {
            @Override
            public void onResult(CertificationResult result) {
                int status = result.getStatus();
                if (status > 0) {
                    view.onSubmitCertification(result.getMsg());
                } else {
                    // onFailure runs first, so the error is shown before checkStatus acts on the
                    // status.
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(CertificationPresenter.this.getContext(), status);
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
        if (callGetCertification != null) {
            callGetCertification.cancel();
        }
        if (callSubmitCertification != null) {
            callSubmitCertification.cancel();
        }
    }

}
