/*
 * Fetches the task-center status for the account and delivers it to the view. The pending Call is
 * kept so that a new request or destroy() can cancel it.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.TaskCenterResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.AccountNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TaskCenterPresenter extends BasePresenter<TaskCenterContact.View>
        implements TaskCenterContact.Presenter {

    private Call<ResponseBody> callGetTasksStatus;

    public TaskCenterPresenter(TaskCenterContact.View view) {
        super(view);
    }

    @Override
    public void getTasksStatus() {
        if (callGetTasksStatus != null) {
            callGetTasksStatus.cancel();
        }
        final TaskCenterContact.View view = getView();

        start();
        callGetTasksStatus = AccountNetHelper.getTasksStatus(new ResultHandler<TaskCenterResult>(getContext()) {
            @Override
            public void onResult(TaskCenterResult result) {
                // Status 1 passes result.getData() to the view; status 0 shows the message and
                // then hands 0 to AccountInfo.checkStatus, in that order.
                if (result.getStatus() > 0) {
                    view.onGetTasksStatus(result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(TaskCenterPresenter.this.getContext(),
                            result.getStatus());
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
        // Cancels a request still pending when the presenter is torn down; a null field means
        // getTasksStatus was never called.
        super.destroy();
        if (callGetTasksStatus != null) {
            callGetTasksStatus.cancel();
        }
    }
}
