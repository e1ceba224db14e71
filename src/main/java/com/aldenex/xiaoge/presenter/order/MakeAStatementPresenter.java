/*
 * Submits a statement for an order, with its reason text and a list of files, through
 * OrderNetHelper.makeAStatement and reports the server's reply. Each call cancels any earlier
 * submission, calls start and sends the new one. A positive status hands the message to
 * onMakeAStatement. Otherwise the message goes to showError and the status to
 * AccountInfo.checkStatus. destroy cancels a held submission.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.OrderNetHelper;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MakeAStatementPresenter extends BasePresenter<MakeAStatementContact.View> implements MakeAStatementContact.Presenter {
    private Call<ResponseBody> callMakeAStatement;

    public MakeAStatementPresenter(MakeAStatementContact.View view) {
        super(view);
    }

    @Override
    public void makeAStatement(int orderId, String reason, List<File> fileList) {
        // Submitting again cancels the previous submission instead of leaving both running.
        if (this.callMakeAStatement != null) {
            this.callMakeAStatement.cancel();
        }
        MakeAStatementContact.View view = this.getView();
        this.start();
        this.callMakeAStatement = OrderNetHelper.makeAStatement(orderId, reason, fileList, new ResultHandler<StringResult>(this.getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    view.onMakeAStatement(result.getMsg());
                } else {
                    // Both outcomes report result.getMsg(): on success through onMakeAStatement,
                    // and here through the overridden onFailure.
                    this.onFailure(result.getMsg());
                    AccountInfo.checkStatus(MakeAStatementPresenter.this.getContext(), result.getStatus());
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
        if (this.callMakeAStatement != null) {
            this.callMakeAStatement.cancel();
        }
    }
}
