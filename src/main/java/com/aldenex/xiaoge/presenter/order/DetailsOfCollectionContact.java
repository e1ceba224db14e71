/*
 * Contract for loading an order's collection details by order id, where the view receives them as
 * a single CollectionDetail object.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.CollectionDetail;

public interface DetailsOfCollectionContact {
    interface View extends BaseContract.View<DetailsOfCollectionContact.Presenter> {
        void onGetCollectionDetail(CollectionDetail data);
    }

    interface Presenter extends BaseContract.Presenter {
        void getCollectionDetail(int orderId);
    }
}
