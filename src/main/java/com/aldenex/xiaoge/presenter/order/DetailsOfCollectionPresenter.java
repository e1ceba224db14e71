/*
 * Requests the collection details of one order through OrderNetHelper.getCollectionDetail and
 * forwards them to the view. Each call first cancels the prior request, then calls start and
 * issues the new request. A positive status delivers result.getData() to onGetCollectionDetail,
 * and any other status goes to showError and AccountInfo.checkStatus. destroy cancels the held
 * request.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.CollectionDetail;
import com.aldenex.xiaoge.bean.api.result.CollectionDetailResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.OrderNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DetailsOfCollectionPresenter extends BasePresenter<DetailsOfCollectionContact.View> implements DetailsOfCollectionContact.Presenter {
    private Call<ResponseBody> callGetCollectionDetail;

    public DetailsOfCollectionPresenter(DetailsOfCollectionContact.View view) {
        super(view);
    }

    @Override
    public void getCollectionDetail(int orderId) {
        // Repeated calls keep a single outstanding request, and the earlier one is cancelled
        // first.
        if (this.callGetCollectionDetail != null) {
            this.callGetCollectionDetail.cancel();
        }
        DetailsOfCollectionContact.View view = this.getView();
        this.start();
        this.callGetCollectionDetail = OrderNetHelper.getCollectionDetail(orderId, new ResultHandler<CollectionDetailResult>(this.getContext()) {
            @Override
            public void onResult(CollectionDetailResult result) {
                if (result.getStatus() > 0) {
                    view.onGetCollectionDetail(result.getData());
                } else {
                    // The error reaches the view through the overridden onFailure before the
                    // status is passed to AccountInfo.checkStatus.
                    this.onFailure(result.getMsg());
                    AccountInfo.checkStatus(DetailsOfCollectionPresenter.this.getContext(), result.getStatus());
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
        if (this.callGetCollectionDetail != null) {
            this.callGetCollectionDetail.cancel();
        }
    }
}
