/*
 * Declares the service-information screen contract: one argument-free fetch on the presenter, and
 * one callback delivering a MyServiceInformation to the view.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.MyServiceInformation;

public interface MyServiceInformationContact {
    interface View extends BaseContract.View<Presenter> {

        void onGetMyServiceInformation(MyServiceInformation myServiceInformation);
    }

    interface Presenter extends BaseContract.Presenter {

        void getMyServiceInformation();
    }
}
