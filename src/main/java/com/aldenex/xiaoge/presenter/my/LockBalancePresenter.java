/*
 * Loads one page of locked-balance records through MyNetHelper and hands the list, page number and
 * total page count to the view. Only one list request is stored at a time; a new call or destroy()
 * cancels the stored Call.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.BaseList;
import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.LockBalanceListResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.MyNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LockBalancePresenter extends BasePresenter<LockBalanceContact.View>
        implements LockBalanceContact.Presenter {

    private Call<ResponseBody> callGetLockBalanceList;

    public LockBalancePresenter(LockBalanceContact.View view) {
        super(view);
    }

    @Override
    public void getLockBalanceList(int page) {
        if (callGetLockBalanceList != null) callGetLockBalanceList.cancel();
        LockBalanceContact.View view = getView();
        // The requested page is one past the caller's: page 0 requests 1, and 1 is what the view
        // receives back, so passing the view's last page asks for the next one.
        final int requestPage = page+1;
        callGetLockBalanceList = MyNetHelper.getLockBalanceList(requestPage, new ResultHandler<LockBalanceListResult>(getContext()) {
            @Override
            public void onResult(LockBalanceListResult result) {
                if (result.getStatus() > 0) {
                    BaseList baseList = result.getData();
                    view.onGetLockBalanceList(baseList.getList(), requestPage, baseList.getTotalPage());
                } else {
                    // A status of 0 or below goes to showError with the server message, then to
                    // AccountInfo.checkStatus.
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(LockBalancePresenter.this.getContext(), result.getStatus());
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
        if (callGetLockBalanceList != null) callGetLockBalanceList.cancel();
    }
}
