/*
 * Declares the service-area step: the presenter fetches the area list and saves a chosen id, and
 * the view receives the list or the server's confirmation message.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.ServiceArea;

import java.util.List;

public interface ServiceInformationFillAreaContact {

    interface View extends BaseContract.View<ServiceInformationFillAreaContact.Presenter> {

        void onGetServiceAreaList(List<ServiceArea> data);

        void onServiceAreas(String msg);
    }

    interface Presenter extends BaseContract.Presenter {

        void getServiceAreaList();

        void setServiceAreas(String id);

    }

}
