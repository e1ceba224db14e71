/*
 * Fetches invitation details through MyNetHelper and passes them to the view. A new request
 * cancels the stored earlier one, and destroy() cancels whatever is still stored after the base
 * teardown.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.InvitationInfo;
import com.aldenex.xiaoge.bean.api.result.InvitationInfoResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.MyNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyInvitationPresenter extends BasePresenter<MyInvitationContact.View>
        implements MyInvitationContact.Presenter {

    /**
     * Holds the latest request only; it is replaced on each call and never cleared.
     */
    private Call<ResponseBody> callGetInvitationInfo;

    public MyInvitationPresenter(MyInvitationContact.View view) {
        super(view);
    }

    @Override
    public void getInvitationInfo() {
        if (callGetInvitationInfo != null) callGetInvitationInfo.cancel();
        MyInvitationContact.View view = getView();
        start();
        callGetInvitationInfo = MyNetHelper.getInvitationInfo(new ResultHandler<InvitationInfoResult>(getContext()) {
            @Override
            public void onResult(InvitationInfoResult result) {
                // A status above 0 counts as success; 0 or below shows the server message and
                // passes the status to AccountInfo.checkStatus.
                if (result.getStatus() > 0) {
                    view.onGetInvitationInfo(result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(MyInvitationPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        // Runs after super.destroy(), so the base teardown happens before the outstanding request
        // is cancelled.
        if (callGetInvitationInfo != null) callGetInvitationInfo.cancel();
    }
}
