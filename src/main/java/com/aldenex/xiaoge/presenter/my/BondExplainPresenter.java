/*
 * Loads the bond requirement in one network request and hands it to the view. When the status is
 * zero or below, it shows the server message and passes the status to AccountInfo.checkStatus. The
 * single stored Call lets a repeat request cancel the earlier one and lets destroy() cancel
 * whatever is still pending.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.BondRequirementResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.MyNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BondExplainPresenter extends BasePresenter<BondExplainContact.View> implements BondExplainContact.Presenter {
    private Call<ResponseBody> callGetBondRequirement;

    public BondExplainPresenter(BondExplainContact.View view) {
        super(view);
    }

    @Override
    public void getBondRequirement() {
        if (callGetBondRequirement != null) callGetBondRequirement.cancel();
        // Captured before the request, so the callback reports to the view that was attached when
        // the load began.
        final BondExplainContact.View view = getView();
        start();
        callGetBondRequirement = MyNetHelper.getBondRequirement(new ResultHandler<BondRequirementResult>(getContext()) {
            @Override
            public void onResult(BondRequirementResult result) {
                if (result.getStatus() > 0) view.onGetBondRequirement(result.getData());
                else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(BondExplainPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String strRes) {
                view.showError(strRes);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (callGetBondRequirement != null) callGetBondRequirement.cancel();
    }
}
