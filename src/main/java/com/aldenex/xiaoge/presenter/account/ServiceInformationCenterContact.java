/*
 * Pairs the service-information view with its presenter: the presenter's getServiceInformation
 * request ends in the view's onGetServiceInformation with the fetched record.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.ServiceInformationCenter;

public interface ServiceInformationCenterContact {
    interface View extends BaseContract.View<Presenter> {

        void onGetServiceInformation(ServiceInformationCenter serviceInformation);

    }

    interface Presenter extends BaseContract.Presenter {
        void getServiceInformation();
    }
}
