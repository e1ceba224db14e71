/*
 * Loads the account's head portrait and uploads a replacement image file, forwarding each outcome
 * to the view. The two requests keep separate Call fields. Each new request cancels only its own
 * earlier call, and destroy() cancels both. Non-positive statuses show the server message and then
 * go to AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.HeadPortraitResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.AccountNetHelper;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class UploadHeadPortraitPresenter extends BasePresenter<UploadHeadPortraitContact.View>
        implements UploadHeadPortraitContact.Presenter {

    private Call<ResponseBody> callGetHeadPortrait;
    /**
     * Holds the latest upload, so picking a second file cancels the first upload instead of racing
     * it.
     */
    private Call<ResponseBody> callUpload;

    public UploadHeadPortraitPresenter(UploadHeadPortraitContact.View view) {
        super(view);
    }

    @Override
    public void getHeadPortrait() {
        if (callGetHeadPortrait != null) {
            callGetHeadPortrait.cancel();
        }
        final UploadHeadPortraitContact.View view = getView();
        start();
        callGetHeadPortrait = AccountNetHelper.getHeadPortrait(new ResultHandler<HeadPortraitResult>(getContext()) {
            @Override
            public void onResult(HeadPortraitResult result) {
                if (result.getStatus() > 0) {
                    view.onGetHeadPortrait(result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(UploadHeadPortraitPresenter.this.getContext(),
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
    public void upload(File f) {
        if (callUpload != null) {
            callUpload.cancel();
        }
        final UploadHeadPortraitContact.View view = getView();
        start();
        callUpload = AccountNetHelper.uploadHeadPortrait(f, new ResultHandler<HeadPortraitResult>(getContext()) {
            @Override
            public void onResult(HeadPortraitResult result) {
                if (result.getStatus() > 0) {
                    // The upload response is parsed as a HeadPortraitResult, but the view only
                    // gets onUpload() without its data. A caller that wants the new portrait
                    // fetches it with getHeadPortrait.
                    view.onUpload();
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(UploadHeadPortraitPresenter.this.getContext(),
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
        super.destroy();
        if (callGetHeadPortrait != null) {
            callGetHeadPortrait.cancel();
        }
        if (callUpload != null) {
            callUpload.cancel();
        }
    }
}
