/*
 * Contract for accepting an order with a remark and for loading a ServicePromise; each presenter
 * method has its own view callback.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.ServicePromise;

public interface ReceiptContact {

    interface View extends BaseContract.View<Presenter> {
        void onReceipt(String msg);
        void onGetServicePromise(ServicePromise servicePromise);                            // 服务承诺
    }

    interface Presenter extends BaseContract.Presenter {
        void receipt(int orderId, String remark);
        void getServicePromise();
    }
}
