/*
 * Declares the service-promise step: the presenter loads the current promise and submits two
 * integer counts. The view receives the loaded ServicePromise, or the server's reply message after
 * a submission.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.ServicePromise;

public interface ServiceInformationFillPromiseContact {

    interface View extends BaseContract.View<ServiceInformationFillPromiseContact.Presenter> {

        void onGetServicePromise(ServicePromise servicePromise);

        void onSubmitServicePromise(String msg);

    }

    interface Presenter extends BaseContract.Presenter {

        void getServicePromise();

        void submitServicePromise(int onTimeTimes, int inviteTimes);

    }

}
