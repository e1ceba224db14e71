/*
 * Fetches the learning task list through AccountNetHelper and passes it to the view, or shows the
 * server message and hands the status to AccountInfo.checkStatus. A repeat request cancels the one
 * in flight. destroy() cancels and clears the call before calling super.destroy(), the reverse of
 * the order used in the other presenters.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.LearnTaskListResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.AccountNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LearnTaskListPresenter extends BasePresenter<LearnTaskListContact.View> implements LearnTaskListContact.Presenter {

    /**
     * Pending list request; reset to null in destroy().
     */
    private Call<ResponseBody> callGetLearnTaskList;

    public LearnTaskListPresenter(LearnTaskListContact.View view) {
        super(view);
    }

    @Override
    public void getLearnTaskList() {

        if (callGetLearnTaskList != null) {
            callGetLearnTaskList.cancel();
        }

        // start() is not called before this request; the call is cancelled in destroy().
        final LearnTaskListContact.View view = getView();
        callGetLearnTaskList = AccountNetHelper.getLearnTaskList(new ResultHandler<LearnTaskListResult>(getContext()) {
            @Override
            public void onResult(LearnTaskListResult result) {
                if (result.getStatus() > 0) {
                    // The list is handed over exactly as the result returns it.
                    view.onGetLearnTaskList(result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(LearnTaskListPresenter.this.getContext(), result.getStatus());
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
        if (callGetLearnTaskList != null) {
            callGetLearnTaskList.cancel();
            // Clearing the field means a later destroy() finds null and skips cancel.
            callGetLearnTaskList = null;
        }
        super.destroy();
    }

}
