/*
 * Lists skill certificates and uploads a certificate file for a given id, both through
 * MyNetHelper. Each operation keeps its own Call field, so a list refresh does not cancel an
 * upload in progress, and an upload does not cancel a refresh; only a repeat of the same operation
 * cancels its predecessor. Results with a positive status go to the view. Others show the server
 * message and pass the status to AccountInfo.checkStatus. destroy() cancels both stored calls.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.SkillCertificateListResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.MyNetHelper;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MySkillCertificatePresenter extends BasePresenter<MySkillCertificateContact.View>
        implements MySkillCertificateContact.Presenter {

    private Call<ResponseBody> callGetMySkillCertificateList;
    /**
     * Upload in progress; kept apart from the list call so the two can run at the same time.
     */
    private Call<ResponseBody> callUpload;

    public MySkillCertificatePresenter(MySkillCertificateContact.View view) {
        super(view);
    }

    @Override
    public void getMySkillCertificateList() {
        if (callGetMySkillCertificateList != null) callGetMySkillCertificateList.cancel();
        MySkillCertificateContact.View view = getView();
        start();
        callGetMySkillCertificateList = MyNetHelper.getMySkillCertificateList(new ResultHandler<SkillCertificateListResult>(getContext()) {
            @Override
            public void onResult(SkillCertificateListResult result) {
                if (result.getStatus() > 0) {
                    view.onGetMySkillCertificateList(result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(MySkillCertificatePresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void upload(int id, File file) {
        if (callUpload != null) callUpload.cancel();
        MySkillCertificateContact.View view = getView();
        start();
        // The id and file are passed straight to MyNetHelper; on success the view receives only
        // the server's message, not a refreshed list.
        callUpload = MyNetHelper.uploadSkillCertificate(id, file, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    view.onUpload(result.getMsg());
                } else {
                    // Same failure path as the list request: error message first, then the status
                    // check.
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(MySkillCertificatePresenter.this.getContext(), result.getStatus());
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
        if (callGetMySkillCertificateList != null) callGetMySkillCertificateList.cancel();
        if (callUpload != null) callUpload.cancel();
    }
}
